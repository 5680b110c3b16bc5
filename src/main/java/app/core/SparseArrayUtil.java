/*
 * Static helper that empties the given LongSparseArray by calling its clear method.
 */
package app.core;

import android.util.LongSparseArray;

public abstract class SparseArrayUtil {
    public static void clear(LongSparseArray<?> array) {
        array.clear();
    }
}
