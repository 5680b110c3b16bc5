package app.core;

/**
 * Told when an animation of a fragment transition has completed.
 */
public interface CompletionSignal {
    void complete();
}
