package app.core;

/**
 * Whether a start has already been sent.
 */
public final class StartFlag {
    public boolean started;
}
