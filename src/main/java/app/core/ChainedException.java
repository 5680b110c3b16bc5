/*
 * Checked exception that carries a message together with its underlying cause.
 */
package app.core;

public final class ChainedException extends Exception {
    public ChainedException(String str, Throwable cause) {
        super(str, cause);
    }
}
