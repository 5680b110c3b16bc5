package app.core;

/**
 * The kind of key material an OutputPrefixKey holds; it only stores it.
 */
public final class ua1 {
}
