package app.core;

/**
 * Shared state settings of the tree's futures. disableCache is read once, from the system property
 * that asks for a fresh cancellation cause on every cancel: when it is set, the shared causeless
 * results (OperationResult.EMPTY_SUCCESS / EMPTY_FAILURE) are not built.
 */
public abstract class FutureState {
    public static final boolean disableCache = Boolean.parseBoolean(System.getProperty("guava.concurrent.generate_cancellation_cause", "false"));
}
