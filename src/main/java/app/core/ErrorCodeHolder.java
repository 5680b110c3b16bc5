package app.core;

/**
 * A logged error code; ErrorCodeEncoder9 writes it under tag 1.
 */
public final class ErrorCodeHolder {
    public final Object code;

    public ErrorCodeHolder(Object code) {
        this.code = code;
    }
}
