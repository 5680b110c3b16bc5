package app.core;

public abstract class ErrorCallback2 implements ThrowableHandler, AccountClickHandler {
    /**
     * Subclasses supply the error path. Everything else comes from the two interfaces.
     */
    public abstract void onError(Throwable error);
}
