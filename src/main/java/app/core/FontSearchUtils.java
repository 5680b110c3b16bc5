/*
 * Holds shared empty arrays, two abstract typeface callbacks and two static binary searches over
 * sorted int and long arrays.
 */
package app.core;

import android.graphics.Typeface;

public abstract class FontSearchUtils {
    public static final int[] EMPTY_INTS = new int[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    public abstract void onTypefaceFailed(int reason);

    public abstract void onTypefaceReady(Typeface typeface, boolean isFallback);

    /**
     * Searches the first size entries, which must be sorted in ascending order, and returns the
     * match index or ~insertionPoint. For {1, 3, 5} and key 4: mid 1 gives 3, so low becomes 2;
     * mid 2 gives 5, so high becomes 1; the loop ends and returns ~2 = -3.
     */
    public static int binarySearchInts(int size, int key, int[] array) {
        int low = 0;
        int i = size - 1;
        while (low <= i) {
            // The unsigned shift gives the right midpoint even if low + high overflows int.
            int mid = (low + i) >>> 1;
            int value = array[mid];
            if (value < key) {
                low = mid + 1;
            } else {
                if (value <= key) {
                    return mid;
                }
                i = mid - 1;
            }
        }
        return ~low;
    }

    /**
     * The same search over longs; index is the count of sorted entries to search, not a position.
     */
    public static int binarySearchLongs(long[] types, int index, long identifier) {
        int low = 0;
        int i = index - 1;
        while (low <= i) {
            int mid = (low + i) >>> 1;
            long value = types[mid];
            if (value < identifier) {
                low = mid + 1;
            } else {
                if (value <= identifier) {
                    return mid;
                }
                i = mid - 1;
            }
        }
        return ~low;
    }
}
