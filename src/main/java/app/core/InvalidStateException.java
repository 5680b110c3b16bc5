/*
 * IllegalStateException subtype with message and message-with-cause constructors and no behavior
 * of its own.
 */
package app.core;

public final class InvalidStateException extends IllegalStateException {
    public static final int code = 0;

    public InvalidStateException(String str) {
        super(str);
    }

    public InvalidStateException(String str, Throwable th) {
        super(str, th);
    }
}
