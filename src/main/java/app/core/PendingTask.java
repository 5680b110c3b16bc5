package app.core;

/**
 * A task whose result is still to come.
 */
public abstract class PendingTask {
}
