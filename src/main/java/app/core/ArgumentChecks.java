package app.core;

/**
 * Argument checks with the message first: check throws IllegalArgumentException with the message
 * when the condition is false; checkNotNull throws NullPointerException for null.
 */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void check(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
    }
}
