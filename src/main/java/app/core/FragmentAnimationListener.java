/*
 * Connects the end of a view animation back to an effects controller. When the animation finishes,
 * the listener posts a runnable that carries the controller, the view and the end action to the
 * controller's container, which defers that work past this callback.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;
import android.view.View;
import android.view.animation.Animation;

import java.util.Objects;

public final class FragmentAnimationListener implements Animation.AnimationListener {
    public final ViewAnimationEffect endAction;
    public final FragmentOperation fragment;
    public final EffectsController container;
    public final View view;

    public FragmentAnimationListener(View view, ViewAnimationEffect endAction, EffectsController container, FragmentOperation fragment) {
        this.fragment = fragment;
        this.container = container;
        this.view = view;
        this.endAction = endAction;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        EffectsController controller = this.container;
        // The constant 11 is passed to the runnable as its selector. The runnable receives the
        // controller, view and end action, not this listener.
        controller.container.post(new LibraryDispatchRunnable(controller, this.view, this.endAction, 11));
        // Level 2 is Log.VERBOSE, so the fragment is turned into a string only when verbose
        // logging is enabled for the FragmentManager tag.
        if (Log.isLoggable("FragmentManager", 2)) {
            Objects.toString(this.fragment);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        if (Log.isLoggable("FragmentManager", 2)) {
            Objects.toString(this.fragment);
        }
    }
}
