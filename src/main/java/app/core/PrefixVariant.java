/*
 * Defines four named PrefixVariant constants, each wrapping its name string, which toString
 * returns unchanged.
 */
package app.core;

public final class PrefixVariant {
    public static final PrefixVariant CRUNCHY = new PrefixVariant("CRUNCHY");
    public static final PrefixVariant LEGACY = new PrefixVariant("LEGACY");
    public static final PrefixVariant NO_PREFIX = new PrefixVariant("NO_PREFIX");
    public static final PrefixVariant TINK = new PrefixVariant("TINK");
    public final String value;

    /**
     * The constructor is public, so instances beyond the four constants can exist; equality is by
     * identity, not by value.
     */
    public PrefixVariant(String str) {
        this.value = str;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
