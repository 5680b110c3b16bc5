package app.core;

/**
 * State precondition checks.
 */
public final class StateChecks {
    private StateChecks() {
    }

    /** Throws IllegalStateException with message's text when expression is false. */
    public static void checkState(Object message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }
}
