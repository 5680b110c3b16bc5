package app.core;

/**
 * Shared state settings of the tree's futures. disableCache is read once, from the system property
 * that asks for a fresh cancellation cause on every cancel: when it is set, the shared causeless
 * results (OperationResult.EMPTY_SUCCESS / EMPTY_FAILURE) are not built.
 */
public abstract class FutureState {
    public static final boolean disableCache = Boolean.parseBoolean(System.getProperty("guava.concurrent.generate_cancellation_cause", "false"));

    /** The future's result, swapped by a Retainable's casValue. */
    public volatile Object value;

    /** Head of the stack of threads waiting for the result. */
    public volatile WaiterNode waiters;

    /** Head of the listeners to run on completion. */
    public volatile Listener listeners;
}
