/*
 * Keeps at most one pending and one active ImageProxy under a shared lock and closes every image
 * it does not keep. The first image offered while nothing is pending becomes the pending session,
 * with a listener on its future. Later images compete for activeSession by timestamp. Checked
 * exceptions from close are rethrown unchanged.
 */
package app.core;

import java.util.concurrent.Executor;

public final class ResourceHolder extends AnalyzerHost {
    public final Executor executor;
    /**
     * Guards activeSession and pendingSession in closeActiveSession and offerImage.
     */
    public final Object lock = new Object();
    public ImageProxy activeSession;
    public ClosableWrapper pendingSession;

    public ResourceHolder(Executor executor) {
        this.executor = executor;
    }

    @Override
    public final void closeActiveSession() {
        try {
            synchronized (this.lock) {
                ImageProxy imageProxy = this.activeSession;
                if (imageProxy != null) {
                    imageProxy.close();
                    this.activeSession = null;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final ImageProxy acquireSession(SurfaceSource surfaceSource) {
        return surfaceSource.acquireLatestImage();
    }

    @Override
    public final void offerImage(ImageProxy imageProxy) {
        try {
            synchronized (this.lock) {
                // isOpen comes from the base class; once it is false, each offered image is closed
                // at once.
                if (!this.isOpen) {
                    imageProxy.close();
                    return;
                }
                if (this.pendingSession != null) {
                    // Only keep the newer image; older ones are dropped
                    if (imageProxy.getImageInfo().getTimestamp() <= this.pendingSession.image.getImageInfo().getTimestamp()) {
                        imageProxy.close();
                    } else {
                        ImageProxy imageProxy2 = this.activeSession;
                        if (imageProxy2 != null) {
                            imageProxy2.close();
                        }
                        this.activeSession = imageProxy;
                    }
                } else {
                    // When the wrapper's future completes, the listener built with code 7 runs on
                    // the default dispatcher.
                    ClosableWrapper closableWrapper = new ClosableWrapper(imageProxy, this);
                    this.pendingSession = closableWrapper;
                    FutureUtils.addListener(toFuture(closableWrapper), new AnimationParams(this, closableWrapper, 7), DefaultDispatchers.getDefault());
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from close() without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
