/*
 * Declares an empty marker interface that has no methods.
 */
package app.core;

public interface ReceiptMarker {
}
