/*
 * A static factory that builds a platform insets animation from an inset type mask, an
 * interpolator and a duration.
 */
package app.core;

import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

/**
 * Builds platform insets animations (API 30 and up).
 */
public final class AnimationHelper {
    /**
     * Private, so the class only serves its static method.
     */
    private AnimationHelper() {
    }

    public static WindowInsetsAnimation createPlatformAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }
}
