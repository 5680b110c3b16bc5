package app.core;

/**
 * A close listener added to an image proxy; kind says which owner it serves (0 a ClosableWrapper,
 * 1 a SynchronizedImageReaderWrapper).
 */
public final class ImageCloseListener {
    public final int kind;
    public final Object owner;

    public ImageCloseListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
