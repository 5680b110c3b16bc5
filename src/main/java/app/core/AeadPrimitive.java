package app.core;

/**
 * An authenticated-encryption primitive; its wrapper is registered under this class.
 */
public interface AeadPrimitive {
}
