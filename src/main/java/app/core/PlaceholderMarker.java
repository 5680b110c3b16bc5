package app.core;

/**
 * Declares no fields or methods, so it can only serve as a type.
 */
public final class PlaceholderMarker {
}
