package app.core;

/**
 * A job that its parent can cancel.
 */
public interface CancellableChild {
}
