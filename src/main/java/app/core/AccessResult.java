package app.core;

/**
 * What Lifecycle.resolveSession decided: the status reported for the tag, and granted (1 or 0).
 */
public final class AccessResult {
    public int status;
    public int granted;
}
