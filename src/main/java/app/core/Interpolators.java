package app.core;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.google.android.material.animation.AnimationUtils;

/**
 * The linear and decelerate interpolators Material uses by default, and integer interpolation
 * (Material's AnimationUtils.lerp).
 */
public final class Interpolators {
    public static final LinearInterpolator LINEAR = new LinearInterpolator();
    public static final DecelerateInterpolator DECELERATE = new DecelerateInterpolator();

    private Interpolators() {
    }

    /** start + fraction of the way to end, rounded. */
    public static int lerp(int start, int end, float fraction) {
        return AnimationUtils.lerp(start, end, fraction);
    }
}
