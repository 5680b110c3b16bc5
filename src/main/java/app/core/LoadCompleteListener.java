package app.core;

/**
 * Listens for a loader's task to complete.
 */
public interface LoadCompleteListener {
}
