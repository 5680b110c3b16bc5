package app.core;

/**
 * Casts to types that nothing in the app instantiates. Such a cast succeeds only for null, so
 * each check lets null through and throws ClassCastException for any other value.
 */
public final class TypeChecks {
    private TypeChecks() {
    }

    private static void castNullOnly(Object value) {
        if (value != null) {
            throw new ClassCastException(value.getClass().getName());
        }
    }

    public static void checkCast(Object value) {
        castNullOnly(value);
    }

    public static void checkValue(Object value) {
        castNullOnly(value);
    }

    public static void requireInstance(Object value) {
        castNullOnly(value);
    }

    public static void requireType(Object value) {
        castNullOnly(value);
    }

    public static void verifyCast(Object value) {
        castNullOnly(value);
    }
}
