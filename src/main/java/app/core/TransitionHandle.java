package app.core;

/**
 * The running transition as its listeners see it.
 */
public interface TransitionHandle {
    void removeListener(TransitionListenerBase listener);
}
