package app.core;

/**
 * The cache each ExecutorHolder2 makes for itself.
 */
public class ExecutorCache {
}
