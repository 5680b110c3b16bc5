package app.core;

import android.view.animation.Interpolator;

/**
 * The insets animation below API 30, run by the app itself on its own values.
 */
public class ViewAnimations extends InterpolatedAnimation {
    public ViewAnimations(int typeMask, Interpolator interpolator, long durationMillis) {
        super(typeMask, interpolator, durationMillis);
    }
}
