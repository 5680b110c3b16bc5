package app.core;

import android.util.SparseArray;
import android.util.TypedValue;

import java.util.WeakHashMap;

/**
 * The shared state of the color state list cache: per resources-and-theme key, the inflated lists
 * by resource id, guarded by lock; and one TypedValue per thread for resource lookups.
 */
public final class ColorStateListCache {
    public static final Object lock = new Object();
    public static final WeakHashMap<ThemedResourceKey, SparseArray<ThemedResourceState>> cache = new WeakHashMap<>(0);
    public static final ThreadLocal<TypedValue> typedValueHolder = new ThreadLocal<>();

    private ColorStateListCache() {
    }
}
