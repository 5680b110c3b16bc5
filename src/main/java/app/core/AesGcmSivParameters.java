/*
 * Immutable value object pairing a key size with a PrefixVariant. equals and hashCode both use
 * exactly these two fields, so equal objects hash alike, and toString renders the pair as readable
 * text.
 */
package app.core;

import java.util.Objects;

public final class AesGcmSivParameters extends BaseType {
    public final int keySize;
    public final PrefixVariant variant;

    public AesGcmSivParameters(int keySize, PrefixVariant variant) {
        this.keySize = keySize;
        this.variant = variant;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof AesGcmSivParameters)) {
            return false;
        }
        // The variant is compared with != (reference identity), so two distinct variant objects
        // never count as equal even if they look alike.
        if (((AesGcmSivParameters) other).keySize != this.keySize || ((AesGcmSivParameters) other).variant != this.variant) {
            return false;
        }
        return true;
    }

    @Override 
    public final int hashCode() {
        return Objects.hash(new Object[]{this.keySize, this.variant});
    }

    @Override 
    public final String toString() {
        StringBuilder sb = new StringBuilder("AesGcmSiv Parameters (variant: ");
        sb.append(this.variant);
        sb.append(", ");
        // The key size and the closing suffix are handed to Preconditions2.appendAndBuild, which
        // finishes the description.
        return Preconditions2.appendAndBuild(sb, this.keySize, "-byte key)");
    }
}
