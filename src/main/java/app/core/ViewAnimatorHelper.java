/*
 * Attaches an update listener to a ViewPropertyAnimator and returns that same animator, so further
 * calls can be chained on it.
 */
package app.core;

import android.animation.ValueAnimator;
import android.view.ViewPropertyAnimator;

public abstract class ViewAnimatorHelper {
    public static ViewPropertyAnimator applyUpdateListener(ViewPropertyAnimator viewPropertyAnimator, ValueAnimator.AnimatorUpdateListener animatorUpdateListener) {
        return viewPropertyAnimator.setUpdateListener(animatorUpdateListener);
    }
}
