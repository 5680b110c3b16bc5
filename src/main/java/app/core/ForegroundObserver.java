package app.core;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.core.ol1;

public final class ForegroundObserver implements LifecycleEventObserver {
    public final ForegroundState host;

    public ForegroundObserver(ForegroundState foregroundState) {
        this.host = foregroundState;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        ForegroundState foregroundState = this.host;
        ol1.lIl1Il(foregroundState, "");
        if (event == Lifecycle.Event.ON_START) {
            foregroundState.isForeground = true;
        } else if (event == Lifecycle.Event.ON_STOP) {
            foregroundState.isForeground = false;
        }
    }
}
