/*
 * Animates ActionBarOverlayLayout's top bar either back into place (mode 0, translationY 0) or
 * fully above its top edge (any other mode). In the second case translationY is minus the bar's
 * height, so a 56 px bar moves to -56. Running animations are halted first so only one animator
 * drives the bar. The new animator is kept in mCurrentActionBarTopAnimator so a later halt can
 * stop it.
 */
package app.core;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class ActionBarAnimRunnable implements Runnable {
    public final int mode;
    public final ActionBarOverlayLayout layout;

    public ActionBarAnimRunnable(ActionBarOverlayLayout layout, int mode) {
        this.mode = mode;
        this.layout = layout;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                ActionBarOverlayLayout overlayLayout = this.layout;
                overlayLayout.haltActionBarHideOffsetAnimations();
                overlayLayout.mCurrentActionBarTopAnimator = overlayLayout.mActionBarTop.animate().translationY(0.0f).setListener(overlayLayout.mTopAnimatorListener);
                return;
            }
            default: {
                ActionBarOverlayLayout overlayLayout2 = this.layout;
                overlayLayout2.haltActionBarHideOffsetAnimations();
                overlayLayout2.mCurrentActionBarTopAnimator = overlayLayout2.mActionBarTop.animate().translationY((float) (-overlayLayout2.mActionBarTop.getHeight())).setListener(overlayLayout2.mTopAnimatorListener);
                return;
            }
        }
    }
}
