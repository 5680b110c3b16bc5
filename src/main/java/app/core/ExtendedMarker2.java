package app.core;

/**
 * Marker interface adding no members to CoroutineContextElement.
 */
public interface ExtendedMarker2 extends CoroutineContextElement {
}
