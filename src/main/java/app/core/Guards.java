package app.core;

/**
 * Cast check for a type that nothing in the app instantiates: only null passes; any other value
 * throws ClassCastException.
 */
public final class Guards {
    private Guards() {
    }

    public static void verify(Object value) {
        if (value != null) {
            throw new ClassCastException(value.getClass().getName());
        }
    }
}
