package app.core;

/**
 * Observes a loader's data.
 */
public interface LoaderObserver extends DataObserver {
}
