package app.core;

/**
 * What moves a running work item to the foreground.
 */
public interface ForegroundHandler {
}
