/*
 * When the class is first initialized, reads Interpolators.LINEAR and builds a main-looper Handler
 * with a new MainThreadCallback.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.LinearInterpolator;

public abstract class UiSetup {

    public static final int INITIAL_STATE = 0;

    static {
        LinearInterpolator interpolator = Interpolators.LINEAR;
        new Handler(Looper.getMainLooper(), new MainThreadCallback());
    }
}
