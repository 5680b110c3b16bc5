package app.core;

/**
 * Marker type that adds no members to CoroutineContextElement.
 */
public interface SyncHook extends CoroutineContextElement {
}
