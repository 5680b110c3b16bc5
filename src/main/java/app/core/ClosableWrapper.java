/*
 * Wraps an ImageProxy with one of two close behaviors picked by the constructor: mode 1 lets close
 * reach the wrapped image at most once, and mode 0 keeps a weak reference to a c21 and registers a
 * close listener on itself.
 */
package app.core;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ClosableWrapper extends ForwardingImageProxy {

    public final int mode;
    public final Object guard;

    public ClosableWrapper(ImageProxy v) {
        super(v);
        mode = 1;
        guard = new java.util.concurrent.atomic.AtomicBoolean(false);
    }

    public ClosableWrapper(ImageProxy v, c21 c) {
        super(v);
        mode = 0;
        guard = new WeakReference<c21>(c);
        addOnImageCloseListener(new ImageCloseListener(0, this));
    }

    @Override
    public void close() {
        switch (mode) {
            case 1:
                // getAndSet is atomic, so only the first close from any thread passes through;
                // every later call does nothing.
                if (!((AtomicBoolean) guard).getAndSet(true)) {
                    super.close();
                }
                break;
            default:
                super.close();
                break;
        }
    }
}
