package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * An image proxy that forwards to the image it wraps: closing it closes that image. It keeps the
 * close listeners added to it.
 */
public class ForwardingImageProxy {
    public final ImageProxy image;
    public final List<ImageCloseListener> closeListeners = new ArrayList<>();

    public ForwardingImageProxy(ImageProxy image) {
        this.image = image;
    }

    /** Adds a close listener. */
    public final synchronized void addOnImageCloseListener(ImageCloseListener listener) {
        this.closeListeners.add(listener);
    }

    public void close() {
        try {
            this.image.close();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
