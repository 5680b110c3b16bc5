package app.core;

/**
 * Marker type with no members of its own.
 */
public class PlaceholderListener implements ComponentMarker {
}
