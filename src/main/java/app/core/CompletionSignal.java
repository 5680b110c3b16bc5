package app.core;

/**
 * Told when something has completed: an animation of a fragment transition (complete), or a task
 * LibraryCallbackHandler watches (signal).
 */
public interface CompletionSignal {
    void complete();

    void signal();
}
