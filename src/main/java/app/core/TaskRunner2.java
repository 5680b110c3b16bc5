/*
 * Image analyzer that takes the latest image from a source and hands the analysis result to a
 * callback.
 */
package app.core;

public final class TaskRunner2 extends AnalyzerBase {
    @Override // app.core.AnalyzerBase
    public final void clearCache() {
    }

    @Override // app.core.AnalyzerBase
    public final ImageProxy acquireImage(SurfaceSource surfaceSource) {
        return surfaceSource.acquireLatestImage();
    }

    @Override // app.core.AnalyzerBase
    public final void onImageAcquired(ImageProxy imageProxy) {
        // The callback runs on the default camera executor and is given the image proxy, so the
        // proxy is available when the analysis finishes.
        FutureUtils.addCallback(analyzeImage(imageProxy), new SwitchingFutureCallback(this, 6, imageProxy), CameraExecutors.defaultExecutor());
    }
}
