/*
 * Wraps a Function1 so that a Throwable cause reaches it at most once, even if handle runs from
 * several threads. An atomic field updater flips _invoked from 0 to 1, and only the caller that
 * wins that flip invokes the handler.
 */
package app.core;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class OnceInvoker extends CancelHandler {

    public static final AtomicIntegerFieldUpdater INVOKED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(OnceInvoker.class, "_invoked");

    /**
     * Has to be a volatile int field, because AtomicIntegerFieldUpdater.newUpdater accepts only
     * that.
     */
    private volatile int _invoked;
    public final Function1 handler;

    public OnceInvoker(Function1 handler) {
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object obj) {
        // Casts the argument to Throwable, so it must be a Throwable or null.
        handle((Throwable) obj);
        return Unit.INSTANCE;
    }

    // Only the first call reaches the handler
    @Override
    public final void handle(Throwable cause) {
        if (INVOKED_UPDATER.compareAndSet(this, 0, 1)) {
            this.handler.invoke(cause);
        }
    }
}
