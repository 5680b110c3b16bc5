/*
 * Holds one shared zero-length int array; since it has no elements, any number of callers can
 * reuse it.
 */
package app.core;

public abstract class EmptyIntArray {
   public static final int[] EMPTY_INTS = new int[0];
}
