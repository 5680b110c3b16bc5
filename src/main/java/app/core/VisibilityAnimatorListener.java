/*
 * Animator listener that flips the owner target's animating flag. Mode 0 reacts only to the start
 * and sets it true; mode 1 reacts only to the end and sets it false. Every other callback falls
 * through to the adapter's empty default.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    /**
     * Fixed at construction, so one instance handles only one transition; both flags need two
     * listeners.
     */
    public final int mode;
    public final VisibilityAnimationHelper owner;

    public VisibilityAnimatorListener(VisibilityAnimationHelper owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (this.mode) {
            case 1:
                this.owner.target.setAnimating(false);
                return;
            default:
                super.onAnimationEnd(animation);
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        switch (this.mode) {
            case 0:
                this.owner.target.setAnimating(true);
                return;
            default:
                super.onAnimationStart(animation);
                return;
        }
    }
}
