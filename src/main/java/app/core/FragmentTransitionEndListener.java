/*
 * Finishes a fragment view animation. When the animator ends, it first ends the view transition in
 * the host's container and, for an entering animation, applies the transition's state to the view.
 * Only then does it signal completion, so anything waiting on the signal sees the view already
 * settled.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.util.Log;
import android.view.View;

import java.util.Objects;

public final class FragmentTransitionEndListener extends AnimatorListenerAdapter {
    public final boolean animateIn;
    public final CompletionSignal callback;
    public final AnimationHost operation;
    public final View viewToAnimate;
    public final TransitionInfo transitionInfo;

    public FragmentTransitionEndListener(AnimationHost animationHost, View view, boolean z, TransitionInfo info, CompletionSignal signal) {
        this.operation = animationHost;
        this.viewToAnimate = view;
        this.animateIn = z;
        this.transitionInfo = info;
        this.callback = signal;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Objects.requireNonNull(animator);
        // Ending the transition before the callback releases the view from the container's pending
        // transition before completion is reported.
        this.operation.container.endViewTransition(this.viewToAnimate);
        if (this.animateIn) {
            int i = this.transitionInfo.state;
            View view = this.viewToAnimate;
            Objects.requireNonNull(view);
            // The state is applied only when the view animated in; for an exit animation the
            // view's state is left as it is.
            MessageFormatter.applyState(i, view);
        }
        this.callback.complete();
        // Level 2 is Log.VERBOSE, so the transition info is turned into a string only when verbose
        // logging for FragmentManager is enabled.
        if (Log.isLoggable("FragmentManager", 2)) {
            Objects.toString(this.transitionInfo);
        }
    }
}
