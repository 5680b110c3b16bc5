/*
 * Checked exception with no fields or message of its own; only its type carries meaning.
 */
package app.core;

public final class OperationException extends Exception {}
