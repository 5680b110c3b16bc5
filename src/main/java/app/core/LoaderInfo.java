/*
 * Links one SignInResultWaiter loader to observers: it registers as the loader's listener, drives
 * the loader's started, reset and abandoned flags, and can replay a stored observer pair.
 */
package app.core;

import android.os.Bundle;

public final class LoaderInfo extends ObservableData implements LoadCompleteListener {
    public final Bundle args;
    public LifecycleSource pendingCallbacks;
    public LoaderObserver pendingResult;
    public final SignInTaskBase loader;
    public final int loaderId;
    public SignInTaskBase retainedLoader;

    /**
     * A loader can have only one listener, so reusing a loader already bound elsewhere throws
     * IllegalStateException; on success its state is set to 0.
     */
    public LoaderInfo(final SignInResultWaiter loader) {
        loaderId = 0;
        args = null;
        this.loader = loader;
        retainedLoader = null;
        if (loader.listener != null) {
            throw new IllegalStateException("There is already a listener registered");
        } else {
            loader.listener = this;
            loader.state = 0;
        }
    }

    @Override
    public void onReset(final DataObserver observer) {
        // Clearing both pending fields after removal stops restartIfReady from reusing them.
        super.onReset(observer);
        pendingCallbacks = null;
        pendingResult = null;
    }

    @Override
    public void onRelease(final Object result) {
        super.onRelease(result);
        final SignInTaskBase l = retainedLoader;
        if (l != null) {
            l.reset = true;
            l.started = false;
            l.abandoned = false;
            l.contentChanged = false;
            retainedLoader = null;
        }
    }

    /**
     * Acts only when both pending values are set; it calls the superclass onReset directly so the
     * pending fields survive and can be passed to observe.
     */
    public void restartIfReady() {
        if (pendingCallbacks != null && pendingResult != null) {
            super.onReset(pendingResult);
            observe(pendingCallbacks, pendingResult);
        }
    }

    @Override
    public void start() {
        final SignInTaskBase loader = this.loader;
        loader.started = true;
        loader.reset = false;
        loader.abandoned = false;
        // This cast cannot fail because the constructor only accepts a SignInResultWaiter.
        final SignInResultWaiter loaderc = (SignInResultWaiter) loader;
        // Existing permits on resultSignal are drained before the state reset.
        loaderc.resultSignal.drainPermits();
        loaderc.resetState();
    }

    @Override
    public void stop() {
        loader.started = false;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(64);
        sb.append("LoaderInfo{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" #");
        sb.append(loaderId);
        sb.append(" : ");
        final Class<?> loaderClass = loader.getClass();
        sb.append(loaderClass.getSimpleName());
        sb.append("{");
        sb.append(Integer.toHexString(System.identityHashCode(loader)));
        sb.append("}}");
        return sb.toString();
    }
}
