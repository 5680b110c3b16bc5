package app.core;

/**
 * Whether the observed lifecycle is between ON_START and ON_STOP; ForegroundObserver keeps it.
 */
public final class ForegroundState {
    public volatile boolean isForeground;
}
