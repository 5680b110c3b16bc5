package app.core;

/**
 * Adds no members to Sink and serves only as a type.
 */
public interface TypeMarker extends Sink {
}
