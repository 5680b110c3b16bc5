package app.core;

/**
 * Told when a job completes, with the throwable it ended with (null when it ended normally):
 * resume passes the value on to onCompletion (ThrowableHandler).
 */
public abstract class CompletionCallback {

    public abstract Object resume(Object value);

    public abstract void onCompletion(Throwable th);
}
