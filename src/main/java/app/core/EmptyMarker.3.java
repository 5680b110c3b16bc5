package app.core;

/**
 * Has no members. Implementing it only tags a type.
 */
public interface EmptyMarker {
}
