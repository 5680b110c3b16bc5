package app.core;

/**
 * The parameters of an AES-CMAC key, the class AesCmacConfig registers a serializer for.
 */
public final class h9 extends BaseType {
}
