package app.core;

/**
 * The serialized form of a key or of its parameters, as the serialization registry keeps it.
 */
public interface tb2 {
}
