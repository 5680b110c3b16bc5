/*
 * A corner size given as a fraction of a rectangle's shorter side; equality and hashing use only
 * that fraction.
 */
package app.core;

import android.graphics.RectF;

import java.util.Arrays;

public final class ProportionalCornerSize implements CornerSizeSpec {
    public final float ratio;

    public ProportionalCornerSize(float f) {
        this.ratio = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProportionalCornerSize)) {
            return false;
        }
        return this.ratio == ((ProportionalCornerSize) obj).ratio;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.ratio)});
    }

    /**
     * For example, ratio 0.5 on a 100 by 40 rectangle gives min(100, 40) × 0.5 = 20.
     */
    @Override
    public final float resolveCornerSize(RectF rectF) {
        return Math.min(rectF.width(), rectF.height()) * this.ratio;
    }
}
