/*
 * Supplies an Android animation interpolator whose output climbs steeply, then flattens toward 1.
 * Every variant value reaches the same branch.
 */
package app.core;

import android.view.animation.Interpolator;

/** Quintic ease-out: 1 + (t - 1)^5. */
public final class EaseOutInterpolator implements Interpolator {
    public final int variant;

    public EaseOutInterpolator(int i) {
        this.variant = i;
    }

    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float f) {
        switch (this.variant) {
            case 0:
            default:
                // Example: t = 0.5 gives f2 = -0.5, so the result is -0.03125 + 1 = 0.96875.
                float f2 = f - 1.0f;
                return (f2 * f2 * f2 * f2 * f2) + 1.0f;
        }
    }
}
