/*
 * A framework transition listener. When the transition starts, it passes each enter or exit
 * transition that is present to TransitionImpl.replaceTargets, with that transition's view list
 * and null. When the transition ends, it unregisters itself. Cancel, pause and resume do nothing.
 */
package app.core;

import android.transition.Transition;

import java.util.ArrayList;

/**
 * When the transition starts, takes the entering and exiting views off the enter and exit
 * transitions' targets; when it ends, stops listening.
 */
public final class TransitionSetupListener implements Transition.TransitionListener {
    public final TransitionImpl impl;
    public final Object enterTransition;
    public final ArrayList enteringViews;
    public final Object exitTransition;
    public final ArrayList exitingViews;

    public TransitionSetupListener(TransitionImpl impl, Object enterTransition, ArrayList enteringViews, Object exitTransition, ArrayList exitingViews) {
        this.impl = impl;
        this.enterTransition = enterTransition;
        this.enteringViews = enteringViews;
        this.exitTransition = exitTransition;
        this.exitingViews = exitingViews;
    }

    @Override
    public void onTransitionStart(Transition transition) {
        // Either transition may be null. Only the non-null ones are passed on, each with its own
        // view list.
        if (enterTransition != null) {
            impl.replaceTargets(enterTransition, enteringViews, null);
        }
        if (exitTransition != null) {
            impl.replaceTargets(exitTransition, exitingViews, null);
        }
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        // Removing itself at the end stops this listener from firing again if the same transition
        // object runs later.
        transition.removeListener(this);
    }

    @Override
    public void onTransitionCancel(Transition transition) {
    }

    @Override
    public void onTransitionPause(Transition transition) {
    }

    @Override
    public void onTransitionResume(Transition transition) {
    }
}
