package app.core;

/**
 * Key bytes, as VersionedKey pairs them with a version. The bytes are kept as given.
 */
public abstract class KeyMaterial {
    public final byte[] keyBytes;

    public KeyMaterial(byte[] keyBytes) {
        this.keyBytes = keyBytes;
    }
}
