package app.core;

/**
 * Adds no members to Sink. Only the type is different.
 */
public interface LifecycleListener extends Sink {
}
