package app.core;

/**
 * Listener of one transition's life cycle; every callback does nothing unless a subclass overrides
 * it.
 */
public abstract class TransitionListenerBase {
    public void onTransitionStart() {
    }

    public void onTransitionPause() {
    }

    public void onTransitionResume() {
    }

    /** Called when the transition has run; the handle lets the listener remove itself. */
    public void onTransitionReady(TransitionHandle transitionHandle) {
    }
}
