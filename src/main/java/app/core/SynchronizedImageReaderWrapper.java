/*
 * Wraps an image source so that every call to it runs under one lock and each image handed out is
 * counted. Each acquired image is wrapped, and its close notifies one shared listener.
 * closeWhenIdle marks the wrapper closed and shuts the source at once only while the acquired
 * count is zero.
 */
package app.core;

import android.view.Surface;

import java.util.concurrent.Executor;

public final class SynchronizedImageReaderWrapper implements SurfaceSource {
    public final SurfaceSource delegate;

    public final Surface surface;
    /**
     * Guards every delegate call together with the counter and the closed flag, so acquiring,
     * counting and closing never interleave.
     */
    public final Object lock = new Object();
    public ResultConsumer2 resultConsumer;

    /**
     * Raised by one for each non-null image returned from either acquire method; closeWhenIdle
     * calls close right away only while it is 0.
     */
    public int acquiredCount = 0;

    public boolean closed = false;
    /**
     * One instance is attached to every wrapped image handed out by this wrapper.
     */
    public final ImageCloseListener imageAvailableListener = new ImageCloseListener(1, this);

    public SynchronizedImageReaderWrapper(SurfaceSource surfaceSource) {
        this.delegate = surfaceSource;
        // The surface is read once here. close releases this captured surface, while getSurface
        // asks the delegate again on each call.
        this.surface = surfaceSource.getSurface();
    }

    @Override
    public final Surface getSurface() {
        Surface surface;
        synchronized (this.lock) {
            surface = this.delegate.getSurface();
        }
        return surface;
    }

    @Override
    public final int getWidth() {
        int width;
        synchronized (this.lock) {
            width = this.delegate.getWidth();
        }
        return width;
    }

    public final void closeWhenIdle() {
        synchronized (this.lock) {
            this.closed = true;
            this.delegate.discardFreeBuffers();
            // While images are still counted, close is not called here, but closed stays true.
            if (this.acquiredCount == 0) {
                close();
            }
        }
    }

    @Override
    public final v21 acquireLatestImage() {
        ForwardingImage image;
        synchronized (this.lock) {
            v21 latestImage = this.delegate.acquireLatestImage();
            if (latestImage != null) {
                this.acquiredCount++;
                // Counting, wrapping and attaching the listener all happen under the same lock, so
                // no image is handed out uncounted.
                image = new SingleCloseImage(latestImage);
                image.addCloseListener(this.imageAvailableListener);
            } else {
                // A null from the delegate leaves the count unchanged.
                image = null;
            }
        }
        return image;
    }

    @Override
    public final void close() {
        synchronized (this.lock) {
            Surface surface = this.surface;
            if (surface != null) {
                surface.release();
            }
            // The surface captured at construction is released first, then the delegate is closed,
            // both under the lock.
            this.delegate.close();
        }
    }

    @Override
    public final void setOnImageAvailableListener(ImageAvailableListener listener, Executor executor) {
        synchronized (this.lock) {
            // The caller's listener reaches the delegate only inside a forwarder that also holds
            // this wrapper.
            this.delegate.setOnImageAvailableListener(new ImageAvailableForwarder(this, listener, 0), executor);
        }
    }

    @Override
    public final int getHeight() {
        int height;
        synchronized (this.lock) {
            height = this.delegate.getHeight();
        }
        return height;
    }

    @Override
    public final v21 acquireNextImage() {
        ForwardingImage image;
        synchronized (this.lock) {
            v21 nextImage = this.delegate.acquireNextImage();
            if (nextImage != null) {
                this.acquiredCount++;
                image = new SingleCloseImage(nextImage);
                image.addCloseListener(this.imageAvailableListener);
            } else {
                image = null;
            }
        }
        return image;
    }

    @Override
    public final int getFormat() {
        int format;
        synchronized (this.lock) {
            format = this.delegate.getFormat();
        }
        return format;
    }

    @Override
    public final int getTimestamp() {
        int timestamp;
        synchronized (this.lock) {
            timestamp = this.delegate.getTimestamp();
        }
        return timestamp;
    }

    @Override
    public final void discardFreeBuffers() {
        synchronized (this.lock) {
            this.delegate.discardFreeBuffers();
        }
    }
}
