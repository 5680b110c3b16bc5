/*
 * Unchecked exception whose fixed message says required fields were missing, without naming them.
 */
package app.core;

public final class MissingFieldsException extends RuntimeException {
    public MissingFieldsException() {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }
}
