/*
 * Turns changes in a view's window insets into an animated transition. The constructor takes a
 * copy of the view's current root insets as the baseline. Each dispatch compares the new insets
 * with that baseline type by type; if any type changed, it builds a 160 ms animation, a 0-to-1
 * ValueAnimator and min/max bounds, and starts them from a one-shot pre-draw callback. The
 * baseline is replaced before layout, when none exists yet, and after an animation is scheduled,
 * and each path returns ViewAnimations.forwardToViewIfNeeded.
 */
package app.core;

import androidx.core.view.WindowInsetsCompat;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import java.util.Objects;
import java.util.WeakHashMap;

public final class InsetsAnimationListener implements View.OnApplyWindowInsetsListener {
   public final InsetsCallback insetsListener;
   public WindowInsetsCompat lastInsets;

   public InsetsAnimationListener(View view, InsetsCallback callback) {
      this.insetsListener = callback;
      WeakHashMap viewMap = ViewCompatHelper2.viewOffsetHelpers;
      WindowInsetsCompat rootInsets = ViewScrollHelper.applyWindowInsets(view);
      WindowInsetsCompat copiedInsets;
      // With root insets present, the copy comes from the builder for the running API level (30
      // and up, 29, or older); otherwise the baseline stays null and is looked up again on
      // dispatch.
      if (rootInsets != null) {
         int sdk = Build.VERSION.SDK_INT;
         if (sdk >= 30) {
            copiedInsets = (new InsetsBuilderApi30(rootInsets)).build();
         } else if (sdk >= 29) {
            copiedInsets = (new InsetsBuilderApi29(rootInsets)).build();
         } else {
            copiedInsets = (new InsetsBuilderApi20(rootInsets)).build();
         }
      } else {
         copiedInsets = null;
      }

      this.lastInsets = copiedInsets;
   }

   @Override
   public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
      // Before the first layout there is nothing on screen to animate from, so the insets are only
      // stored as the new baseline.
      if (!view.isLaidOut()) {
         this.lastInsets = WindowInsetsCompat.toWindowInsetsCompat(view, insets);
         return ViewAnimations.forwardToViewIfNeeded(view, insets);
      }

      WindowInsetsCompat targetInsets = WindowInsetsCompat.toWindowInsetsCompat(view, insets);
      if (this.lastInsets == null) {
         WeakHashMap viewMap = ViewCompatHelper2.viewOffsetHelpers;
         this.lastInsets = ViewScrollHelper.applyWindowInsets(view);
      }

      // If no baseline can be found even from the root insets, the new insets become the baseline
      // and no animation starts.
      if (this.lastInsets == null) {
         this.lastInsets = targetInsets;
         return ViewAnimations.forwardToViewIfNeeded(view, insets);
      }

      InsetsCallback callback = ViewAnimations.getCallback(view);
      // Insets equal to the ones the callback is already dispatching are passed on without
      // starting a second animation for them.
      if (callback != null && Objects.equals(callback.dispatchedInsets, insets)) {
         return ViewAnimations.forwardToViewIfNeeded(view, insets);
      }

      WindowInsetsCompat startInsets = this.lastInsets;
      InsetsImpl targetImpl = targetInsets.impl;

      // Collect every inset type whose value changed.
      int typeMask = 0;
      // type steps through the single bits 1, 2, 4 and on up to 256; for example, if only bits 1
      // and 8 differ, typeMask ends as 9.
      for (int type = 1; type <= 256; type <<= 1) {
         if (!targetImpl.getInsetsIgnoringVisibility(type).equals(startInsets.impl.getInsetsIgnoringVisibility(type))) {
            typeMask |= type;
         }
      }

      // No inset type changed, so the baseline is kept and nothing is animated.
      if (typeMask == 0) {
         return ViewAnimations.forwardToViewIfNeeded(view, insets);
      }

      startInsets = this.lastInsets;
      Interpolator interpolator;
      // When type bit 8 changed, a larger target bottom inset picks SHOW_IME_INTERPOLATOR and an
      // equal or smaller one picks HIDE_IME_INTERPOLATOR.
      if ((typeMask & 8) != 0) {
         if (targetImpl.getInsetsIgnoringVisibility(8).bottom > startInsets.impl.getInsetsIgnoringVisibility(8).bottom) {
            interpolator = ViewAnimations.SHOW_IME_INTERPOLATOR;
         } else {
            interpolator = ViewAnimations.HIDE_IME_INTERPOLATOR;
         }
      } else {
         interpolator = ViewAnimations.DEFAULT_INTERPOLATOR;
      }

      // 160 is the duration in milliseconds, which the animator reads back through
      // getDurationMillis.
      InterpolatedAnimationCompat animation = new InterpolatedAnimationCompat(typeMask, interpolator, 160L);
      animation.impl.setFraction(0.0F);
      ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F).setDuration(animation.impl.getDurationMillis());
      InsetsValue targetValue = targetImpl.getInsetsIgnoringVisibility(typeMask);
      InsetsValue startValue = startInsets.impl.getInsetsIgnoringVisibility(typeMask);
      // Each side takes the min and max of start and target, so bottoms of 0 and 300 give bounds 0
      // and 300 whichever way the change goes.
      InsetsValue lowerBound = InsetsValue.of(Math.min(targetValue.left, startValue.left), Math.min(targetValue.top, startValue.top), Math.min(targetValue.right, startValue.right), Math.min(targetValue.bottom, startValue.bottom));
      InsetsValue upperBound = InsetsValue.of(Math.max(targetValue.left, startValue.left), Math.max(targetValue.top, startValue.top), Math.max(targetValue.right, startValue.right), Math.max(targetValue.bottom, startValue.bottom));
      AnimationParams bounds = new AnimationParams(lowerBound, 14, upperBound);
      ViewAnimations.dispatchOnPrepare(view, insets, false);
      animator.addUpdateListener(new InsetsUpdateListener(animation, targetInsets, startInsets, typeMask, view));
      animator.addListener(new AnimationEndListener(this, animation, view, 1));
      PreDrawCallbacks.addOneShot(view, new MultiTaskRunnable(this, view, animation, bounds, animator, 0));
      // The target becomes the baseline at once, so the next dispatch is compared with it rather
      // than with the old insets.
      this.lastInsets = targetInsets;
      return ViewAnimations.forwardToViewIfNeeded(view, insets);
   }
}
