/*
 * Each animation frame sets the text view's scaleX and scaleY to the same value, so the text
 * scales uniformly about the view's pivot.
 */
package app.core;

import android.animation.ValueAnimator;
import android.widget.TextView;

/**
 * Applies a TextScaleTransition's animated value to the text view's horizontal and vertical scale.
 */
public final class TextScaleListener implements ValueAnimator.AnimatorUpdateListener {
    public final TextScaleTransition transition;
    public final TextView textView;

    public TextScaleListener(TextScaleTransition transition, TextView textView) {
        this.transition = transition;
        this.textView = textView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The animator must produce Float values, as ofFloat does, or this cast fails.
        float scale = ((Float) animator.getAnimatedValue()).floatValue();
        textView.setScaleX(scale);
        textView.setScaleY(scale);
    }
}
