package app.core;

/**
 * One data-class hashCode step for a boolean field: (hash + Boolean.hashCode(value)) * multiplier.
 */
public final class HashHelper {
    private HashHelper() {
    }

    public static int mixBoolean(boolean value, int hash, int multiplier) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
