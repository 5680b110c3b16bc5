/*
 * Drives the show animation of an ExtendedFloatingActionButton and writes its C field along the
 * way: onStart sets it to 2, onEnd resets it to 0. onStart cancels any animator stored in
 * component.currentAnimator before storing the new one, so a previous animation does not keep
 * running; onEnd clears the stored animator. setShownState skips animation and puts the button
 * straight into the visible, opaque, unscaled state.
 */
package app.core;

import android.animation.Animator;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.qaq.account.R;

public final class ExtendedFabShowState extends ShowHideState {
    public final ExtendedFloatingActionButton fab;

    public ExtendedFabShowState(ExtendedFloatingActionButton extendedFloatingActionButton, ServiceComponent durationSpec) {
        super(extendedFloatingActionButton, durationSpec);
        this.fab = extendedFloatingActionButton;
    }

    @Override
    public final boolean isVisibleOrShowing() {
        ViewProperty property = ExtendedFloatingActionButton.R;
        // When visible (0), the result is true unless C is 1; when not visible, it is true only if
        // C is 2. For example, a hidden button with C 2 counts as showing.
        if (this.fab.getVisibility() != 0 ? this.fab.C == 2 : this.fab.C != 1) {
            return true;
        }
        return false;
    }

    @Override
    public final void onStart(Animator animator) {
        Animator animator2 = (Animator) this.component.currentAnimator;
        if (animator2 != null) {
            animator2.cancel();
        }
        this.component.currentAnimator = animator;
        // 0 is View.VISIBLE, set at the start so the button is visible while it animates in.
        this.fab.setVisibility(0);
        this.fab.C = 2;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onEnd() {
        this.component.currentAnimator = null;
        this.fab.C = 0;
    }

    @Override
    public final void setShownState() {
        this.fab.setVisibility(0);
        this.fab.setAlpha(1.0f);
        this.fab.setScaleY(1.0f);
        this.fab.setScaleX(1.0f);
    }

    @Override
    public final int getMotionSpecResId() {
        return R.animator.mtrl_extended_fab_show_motion_spec;
    }
}
