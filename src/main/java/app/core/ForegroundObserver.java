/*
 * Tracks whether a lifecycle owner is between start and stop by writing to the shared
 * ForegroundState it was given. ON_START marks it foreground, ON_STOP clears it, and every other
 * event leaves the flag as it was.
 */
package app.core;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

public final class ForegroundObserver implements LifecycleEventObserver {
    public final ForegroundState host;

    public ForegroundObserver(ForegroundState foregroundState) {
        this.host = foregroundState;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        ForegroundState foregroundState = this.host;
        Intrinsics.checkNotNullParameter(foregroundState, "");
        if (event == Lifecycle.Event.ON_START) {
            foregroundState.isForeground = true;
        } else if (event == Lifecycle.Event.ON_STOP) {
            foregroundState.isForeground = false;
        }
    }
}
