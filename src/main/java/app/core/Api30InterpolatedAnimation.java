package app.core;

import android.view.WindowInsetsAnimation;

/**
 * The insets animation from API 30 on: the platform animation it wraps holds the duration and
 * fraction.
 */
public class Api30InterpolatedAnimation extends InterpolatedAnimation {
    public final WindowInsetsAnimation animation;

    public Api30InterpolatedAnimation(WindowInsetsAnimation animation) {
        super(animation.getTypeMask(), animation.getInterpolator(), animation.getDurationMillis());
        this.animation = animation;
    }

    @Override
    public long getDurationMillis() {
        return this.animation.getDurationMillis();
    }

    @Override
    public void setFraction(float fraction) {
        super.setFraction(fraction);
        this.animation.setFraction(fraction);
    }
}
