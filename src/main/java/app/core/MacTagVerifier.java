package app.core;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.MessageDigest;

/**
 * Computes and verifies fixed-size tags with a {@link ByteTransform}.
 */
public final class MacTagVerifier implements TagPrimitive {

    public final ByteTransform primitive;
    public final int tagSize;

    /**
     * @param primitive The ByteTransform that computes the tags.
     * @param tagSize   The desired size of the resulting tag. Only 10 bytes or more are allowed.
     * @throws GeneralSecurityException if the given tagSize is not permissible.
     */
    public MacTagVerifier(ByteTransform primitive, final int tagSize)
            throws GeneralSecurityException {
        this.primitive = primitive;
        this.tagSize = tagSize;

        // The size check runs before the primitive is probed, so a tag shorter than 10 bytes is
        // rejected without calling the primitive.
        if (tagSize < 10) {
            throw new InvalidAlgorithmParameterException("tag size too small, need at least 10 bytes");
        }

        // compute a tag over empty input once, so an unusable tag size fails here
        primitive.transformBytes(tagSize, new byte[0]);
    }

    /**
     * @throws GeneralSecurityException if the computed tag differs from the given tag.
     */
    @Override
    public final void verify(final byte[] tag, final byte[] data)
            throws GeneralSecurityException {
        // The tag is recomputed with the stored tagSize.
        final byte[] hashed = computeTag(data);
        // MessageDigest.isEqual does not stop at the first differing byte, so timing does not
        // reveal how much of the tag matched. A tag of a different length never matches.
        if (!MessageDigest.isEqual(hashed, tag)) {
            throw new GeneralSecurityException("invalid MAC");
        }
    }

    /**
     * Calculates the MAC of the given data.
     *
     * @param data the given data.
     */
    @Override
    public final byte[] computeTag(final byte[] data) throws GeneralSecurityException {
        return primitive.transformBytes(tagSize, data);
    }
}
