/*
 * Passes the first 25 bytes to CertificateData but keeps the whole array, which
 * getCertificateBytes returns.
 */
package app.core;

import java.util.Arrays;

public final class SignatureDigest extends CertificateData {
    public final byte[] bytes;

    public SignatureDigest(byte[] bArr) {
        // copyOfRange pads with zeros when bArr holds fewer than 25 bytes, and throws on a null
        // array.
        super(Arrays.copyOfRange(bArr, 0, 25));
        this.bytes = bArr;
    }

    @Override
    public final byte[] getCertificateBytes() {
        return this.bytes;
    }
}
