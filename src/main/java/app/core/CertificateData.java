/*
 * Wraps a certificate held as exactly 25 bytes behind a binder stub. It keeps the array's hash so
 * that hashing is cheap and equality can reject a mismatch before it compares any bytes.
 * Subclasses supply the bytes through getCertificateBytes.
 */
package app.core;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public abstract class CertificateData extends BinderStub {
    public final int contentHash;

    public CertificateData(byte[] bArr) {
        super(3, "com.google.android.gms.common.internal.ICertData");
        // Any length other than 25 is rejected, so every instance is built from a 25-byte array.
        if (bArr.length != 25) {
            throw new IllegalArgumentException();
        }
        // Computed once from the constructor's array and reused by both equals and hashCode.
        this.contentHash = Arrays.hashCode(bArr);
    }

    public static byte[] toLatin1Bytes(String str) {
        try {
            return str.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            // Every Java runtime must support ISO-8859-1, so this branch is not expected to run.
            throw new AssertionError(e);
        }
    }

    public abstract byte[] getCertificateBytes();

    @Override
    public final boolean equals(Object obj) {
        byte[] certificateBytes;
        if (obj != null && (obj instanceof RemoteServiceInterface)) {
            RemoteServiceInterface other = (RemoteServiceInterface) obj;
            // Differing content hashes rule out equal certificates without comparing bytes
            if (((CertificateData) other).contentHash != this.contentHash) {
                return false;
            }
            certificateBytes = ((CertificateData) other).getCertificateBytes();
            // Compares this instance's bytes with the other instance's bytes, after they pass
            // through BinderCaster.
            return Arrays.equals(getCertificateBytes(), (byte[]) BinderCaster.unwrap(new BinderCaster(certificateBytes)));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.contentHash;
    }
}
