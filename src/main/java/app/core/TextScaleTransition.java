/*
 * Animates a TextView's horizontal scale between two scene states. Start and end capture both
 * store getScaleX under one shared key. createAnimator reads both values back and returns a
 * ValueAnimator from start to end, with a TextScaleListener driving the end view. It returns null,
 * meaning no animation, when either state is absent, either view is not a TextView, or the two
 * scales are equal.
 */
package app.core;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.transition.Transition;
import androidx.transition.TransitionValues;

import java.util.HashMap;
import java.util.Map;

public final class TextScaleTransition extends Transition {
    @Override
    public final void captureStartValues(TransitionValues transitionValues) {
        View view = transitionValues.view;
        if (view instanceof TextView) {
            transitionValues.values.put("android:textscale:scale", ((TextView) view).getScaleX());
        }
    }

    @Override
    public final void captureEndValues(TransitionValues transitionValues) {
        View view = transitionValues.view;
        if (view instanceof TextView) {
            transitionValues.values.put("android:textscale:scale", ((TextView) view).getScaleX());
        }
    }

    @Override
    public final Animator createAnimator(ViewGroup viewGroup, TransitionValues transitionValues, TransitionValues transitionValues2) {
        if (transitionValues == null || transitionValues2 == null) {
            return null;
        }
        View view = transitionValues.view;
        if (!(view instanceof TextView)) {
            return null;
        }
        View view2 = transitionValues2.view;
        if (!(view2 instanceof TextView)) {
            return null;
        }
        // The end-state view is the one the animator changes.
        TextView textView = (TextView) view2;
        Map hashMap = transitionValues.values;
        Map hashMap2 = transitionValues2.values;
        float f = 1.0f;
        // A missing key falls back to 1, the unscaled value; e.g. with no start entry and an end
        // of 0.8, the animation runs from 1 to 0.8.
        float floatValue = hashMap.get("android:textscale:scale") != null ? ((Float) hashMap.get("android:textscale:scale")).floatValue() : 1.0f;
        if (hashMap2.get("android:textscale:scale") != null) {
            f = ((Float) hashMap2.get("android:textscale:scale")).floatValue();
        }
        if (floatValue == f) {
            return null;
        }
        ValueAnimator ofFloat = ValueAnimator.ofFloat(floatValue, f);
        ofFloat.addUpdateListener(new TextScaleListener(this, textView));
        return ofFloat;
    }
}
