/*
 * Pairs key bytes, handed to KeyMaterial, with an int version; the constructor passes on any
 * GeneralSecurityException from that call.
 */
package app.core;

import java.security.GeneralSecurityException;

public final class VersionedKey extends KeyMaterial {
    public final int keyVersion;

    public VersionedKey(int version, byte[] keyBytes) throws GeneralSecurityException {
        super(keyBytes);
        this.keyVersion = version;
    }
}
