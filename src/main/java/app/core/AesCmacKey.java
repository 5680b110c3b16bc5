package app.core;

/**
 * An AES-CMAC key, the key class AesCmacConfig registers a serializer for.
 */
public final class AesCmacKey {
}
