/*
 * Turns a frame analysis request into a task on a given executor. analyze bundles the captured
 * image, matrix, crop rectangle and image info with the caller's completer into an AnalyzeTask and
 * queues it. The call returns at once, and the outcome reaches the caller only through that
 * completer.
 */
package app.core;

import android.graphics.Matrix;
import android.graphics.Rect;

import java.util.concurrent.Executor;

public final class ImageAnalyzerAdapter implements ImageAnalysisAnalyzer {
   public final AnalyzerHost analyzer;
   public final Executor executor;
   public final ImageProxy image;
   public final Matrix matrix;
   public final ImageProxy imageProxy;
   public final Rect cropRect;
   public final ImageInfoHolder imageInfo;

   public ImageAnalyzerAdapter(AnalyzerHost analyzer, Executor executor, ImageProxy image, Matrix matrix, ImageProxy imageProxy, Rect cropRect, ImageInfoHolder imageInfo) {
      this.analyzer = analyzer;
      this.executor = executor;
      this.image = image;
      this.matrix = matrix;
      this.imageProxy = imageProxy;
      this.cropRect = cropRect;
      this.imageInfo = imageInfo;
   }

   @Override
   public final String analyze(FutureHolder completer) {
      ImageProxy image = this.image;
      Matrix matrix = this.matrix;
      ImageProxy imageProxy = this.imageProxy;
      Rect cropRect = this.cropRect;
      ImageInfoHolder imageInfo = this.imageInfo;
      AnalyzerHost analyzer = this.analyzer;
      AnalyzeTask task = new AnalyzeTask(analyzer, image, matrix, imageProxy, cropRect, imageInfo, completer);
      this.executor.execute(task);
      // Returned before the task runs, so it carries nothing about the analysis result.
      return "analyzeImage";
   }
}
