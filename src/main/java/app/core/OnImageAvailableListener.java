package app.core;

/**
 * Told by a SurfaceSource that an image is ready to be acquired from it.
 */
public interface OnImageAvailableListener {
    void onImageAvailable(SurfaceSource source);
}
