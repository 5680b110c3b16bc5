package app.core;

/**
 * Declares no methods, so implementing it adds no behaviour.
 */
public interface EmptyMarker {
}
