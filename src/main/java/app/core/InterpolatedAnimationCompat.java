/*
 * Picks an animation implementation by platform level and keeps it in impl; either branch is built
 * from the same type mask, interpolator and duration.
 */
package app.core;

import android.os.Build;
import android.view.animation.Interpolator;

public final class InterpolatedAnimationCompat {
  public InterpolatedAnimation impl;

  public InterpolatedAnimationCompat(int typeMask, Interpolator interpolator, long durationMillis) {
    // The platform animation type exists only from API 30 on.
    if (Build.VERSION.SDK_INT >= 30) {
      impl = new Api30InterpolatedAnimation(AnimationHelper.createPlatformAnimation(typeMask, interpolator, durationMillis));
    } else {
      impl = new ViewAnimations(typeMask, interpolator, durationMillis);
    }
  }
}
