package app.core;

import android.view.animation.Interpolator;

/**
 * One insets animation: the inset types it moves, its interpolator, its duration and how far it
 * has run (fraction, 0 to 1).
 */
public abstract class InterpolatedAnimation {
    public final int typeMask;
    public final Interpolator interpolator;
    public final long durationMillis;
    public float fraction;

    public InterpolatedAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        this.typeMask = typeMask;
        this.interpolator = interpolator;
        this.durationMillis = durationMillis;
    }

    public long getDurationMillis() {
        return this.durationMillis;
    }

    public void setFraction(float fraction) {
        this.fraction = fraction;
    }
}
