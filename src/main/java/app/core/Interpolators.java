package app.core;

import android.animation.TimeInterpolator;

import com.google.android.material.animation.AnimationUtils;

/**
 * Material's default interpolators and integer interpolation (AnimationUtils).
 */
public final class Interpolators {
    public static final TimeInterpolator LINEAR = AnimationUtils.LINEAR_INTERPOLATOR;
    public static final TimeInterpolator DECELERATE = AnimationUtils.DECELERATE_INTERPOLATOR;

    private Interpolators() {
    }

    /** start + fraction of the way to end, rounded. */
    public static int lerp(int start, int end, float fraction) {
        return AnimationUtils.lerp(start, end, fraction);
    }
}
