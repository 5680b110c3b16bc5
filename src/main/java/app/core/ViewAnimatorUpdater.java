/*
 * An animator update listener that copies the animator's current float onto the target's view.
 * Mode 0 applies it as both X and Y scale; any other mode applies it as alpha. The animator must
 * yield Float values, or the cast fails on the first frame.
 */
package app.core;

import android.animation.ValueAnimator;
import android.view.View;

public final class ViewAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener{
    public final int mode;
    public final AnimationTarget target;

    public ViewAnimatorUpdater(AnimationTarget animationTarget, int n) {
        this.mode = n;
        this.target = animationTarget;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int n = this.mode;
        AnimationBase animationBase = this.target;
        switch (n) {
            case 0: {
                float f = (Float) valueAnimator.getAnimatedValue();
                View view = animationBase.targetView;
                view.setScaleX(f);
                view.setScaleY(f);
                return;
            }
            default: {
                float f = (Float) valueAnimator.getAnimatedValue();
                animationBase.targetView.setAlpha(f);
                return;
            }
        }
    }
}
