/*
 * Finishes an action bar animation when it ends, with the mode given at construction picking the
 * work. Mode 0 closes the bar: it resets offsets, hides the container, destroys any action mode
 * and asks for insets again. Any other mode drops the animator reference and relayouts the
 * container.
 */
package app.core;

import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import java.util.WeakHashMap;

public final class ActionBarCloseListener extends AnimatorListenerAdapter2 {
    public final ActionBarAnimator host;
    /**
     * Selects the branch in onAnimationEnd: 0 runs the close path, and any other value only clears
     * the animator and requests layout.
     */
    public final int mode;

    public ActionBarCloseListener(ActionBarAnimator host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override // app.core.AnimatorListenerAdapter2
    public final void onAnimationEnd() {
        int i = this.mode;
        ActionBarAnimator animator = this.host;
        switch (i) {
            case 0:
                // Puts the top view and the container back to zero offset, but only when the top
                // view was hidden along with the bar.
                if (animator.hideTopView) {
                    View topView = animator.topView;
                    if (topView != null) {
                        topView.setTranslationY(0.0f);
                        animator.actionBarContainer.setTranslationY(0.0f);
                    }
                }
                // 8 is View.GONE, so the container leaves layout and its transitioning flag is
                // turned off.
                animator.actionBarContainer.setVisibility(8);
                animator.actionBarContainer.setTransitioning(false);
                // Drops the host's reference to the finished animator.
                animator.currentAnimator = null;
                ActionModeWrapper wrapper = animator.actionMode;
                if (wrapper != null) {
                    // The wrapper is destroyed with the stored callback before both fields are
                    // cleared; clearing them first would pass null.
                    wrapper.destroy(animator.actionModeCallback);
                    animator.actionModeCallback = null;
                    animator.actionMode = null;
                }
                ActionBarOverlayLayout overlayLayout = animator.overlayLayout;
                if (overlayLayout != null) {
                    WeakHashMap map = ViewCompatHelper2.viewOffsetHelpers;
                    // Asks the overlay layout to apply window insets again now that the container
                    // is gone.
                    WindowInsetsHelper.requestApplyInsets(overlayLayout);
                    return;
                }
                return;
            default:
                // Other modes only drop the animator reference and ask the container to lay out
                // again.
                animator.currentAnimator = null;
                animator.actionBarContainer.requestLayout();
                return;
        }
    }
}
