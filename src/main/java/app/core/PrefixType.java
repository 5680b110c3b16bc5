package app.core;

/**
 * The output prefix type of a serialized key: which prefix, if any, its ciphertexts and tags
 * carry. Only RAW keys may come without an id requirement (OutputPrefixKey.create).
 */
public enum PrefixType {
    UNKNOWN_PREFIX,
    TINK,
    LEGACY,
    RAW,
    CRUNCHY;

    /** The type's number, its position in this list. */
    public final int getNumber() {
        return ordinal();
    }
}
