package app.core;

/**
 * An XChaCha20-Poly1305 key, the key class XChaCha20Poly1305Registry registers a serializer for.
 */
public final class XChaCha20Poly1305KeyType {
}
