package app.core;

/**
 * Declares no methods, so implementing it adds no behaviour.
 * Has no members. Implementing it only tags a type.
 */
public interface EmptyMarker {
}
