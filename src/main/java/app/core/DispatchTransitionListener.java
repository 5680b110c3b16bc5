/*
 * Adapts a platform transition listener to one DispatchRunnable: only the end callback runs it,
 * and start, cancel, pause and resume do nothing.
 */
package app.core;

import android.transition.Transition;

/**
 * Runs the given task when the transition ends.
 */
public final class DispatchTransitionListener implements Transition.TransitionListener {
    public final DispatchRunnable onEnd;

    public DispatchTransitionListener(DispatchRunnable onEnd) {
        this.onEnd = onEnd;
    }

    @Override
    public void onTransitionStart(Transition transition) {
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        // onEnd runs directly on the thread that delivers the end callback.
        onEnd.run();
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
