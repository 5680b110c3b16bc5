/*
 * Declares an image source fed through a Surface, with size and format queries, reads of the
 * latest or next image, an executor-bound availability listener, and close.
 */
package app.core;

import android.view.Surface;

import java.util.concurrent.Executor;

public interface SurfaceSource {

    Surface getSurface();

    int getHeight();

    ImageProxy acquireLatestImage();

    void close();

    void setOnImageAvailableListener(OnImageAvailableListener listener, Executor executor);

    int getWidth();

    ImageProxy acquireNextImage();

    int getImageFormat();

    int getMaxImages();

    void clearOnImageAvailableListener();
}
