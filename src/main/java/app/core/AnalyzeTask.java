package app.core;

import android.graphics.Matrix;
import android.graphics.Rect;

/**
 * The analysis of one image, run on the analyzer's executor: the consumer is handed the image's
 * info, then the completer is completed with null.
 */
public final class AnalyzeTask implements Runnable {
    public final AnalyzerHost analyzer;
    public final ImageProxy image;
    public final Matrix matrix;
    public final ImageProxy imageProxy;
    public final Rect cropRect;
    public final ImageInfoHolder consumer;
    public final FutureHolder completer;

    public AnalyzeTask(AnalyzerHost analyzer, ImageProxy image, Matrix matrix, ImageProxy imageProxy, Rect cropRect, ImageInfoHolder consumer, FutureHolder completer) {
        this.analyzer = analyzer;
        this.image = image;
        this.matrix = matrix;
        this.imageProxy = imageProxy;
        this.cropRect = cropRect;
        this.consumer = consumer;
        this.completer = completer;
    }

    @Override
    public void run() {
        this.consumer.accept(this.image.getImageInfo());
        this.completer.complete(null);
    }
}
