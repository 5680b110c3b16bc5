package app.core;

/**
 * Declares an interface with no methods, so it only names a type.
 */
public interface ConfigMarker4 {
}
