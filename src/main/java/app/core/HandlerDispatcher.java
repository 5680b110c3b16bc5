/*
 * Builds kotlinx's dispatcher from the given handler once and forwards every dispatcher call to
 * it, so coroutines dispatched here run on that handler's thread.
 */
package app.core;

import android.os.Handler;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.android.HandlerDispatcherKt;

/**
 * Main dispatcher that posts its work to a handler, as kotlinx's dispatcher for that handler does.
 */
public final class HandlerDispatcher extends MainCoroutineDispatcher {
    private final kotlinx.coroutines.android.HandlerDispatcher delegate;

    public HandlerDispatcher(Handler handler) {
        this.delegate = HandlerDispatcherKt.from(handler);
    }

    @Override
    public MainCoroutineDispatcher getImmediate() {
        // The immediate variant is the delegate's own, which runs a block in place when it is
        // already on the handler's thread instead of posting it.
        return delegate.getImmediate();
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return delegate.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        delegate.dispatch(context, block);
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
