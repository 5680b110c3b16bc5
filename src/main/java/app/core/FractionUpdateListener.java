/*
 * Forwards each animation frame to a tab indicator layout, moving its indicator between two fixed
 * views.
 */
package app.core;

import android.animation.ValueAnimator;
import android.view.View;

public final class FractionUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final TabIndicatorLayout owner;

    public final View startView;
    public final View endView;

    public FractionUpdateListener(TabIndicatorLayout tabIndicatorLayout, View view, View view2) {
        this.owner = tabIndicatorLayout;
        this.startView = view;
        this.endView = view2;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animated fraction runs from 0 to 1 after interpolation, so 0.5 places the indicator
        // midway between startView and endView.
        this.owner.updateIndicatorPosition(this.startView, this.endView, valueAnimator.getAnimatedFraction());
    }
}
