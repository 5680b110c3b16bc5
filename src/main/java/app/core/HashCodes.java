package app.core;

/**
 * One data-class hashCode step: (hash + hash of value) * multiplier, where a null value hashes to
 * 0 and a boxed primitive hashes as its primitive does.
 */
public final class HashCodes {
    private HashCodes() {
    }

    public static int combine(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int accumulate(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
