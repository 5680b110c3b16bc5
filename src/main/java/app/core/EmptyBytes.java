/*
 * Shared zero-length byte array for returning empty results without allocating.
 */
package app.core;

public abstract class EmptyBytes {
    public static final byte[] EMPTY = new byte[0];
}
