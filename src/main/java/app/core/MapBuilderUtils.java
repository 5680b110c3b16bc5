/*
 * Static helpers over ByteArrayMap values passed as Object, built around its mutable flag.
 * mergeInto swaps a frozen map for its copy() before merging, and the other helpers freeze, test
 * and create maps.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;

public final class MapBuilderUtils {
    public static ByteArrayMap mergeInto(Object obj, Object other) {
        ByteArrayMap byteArrayMap = (ByteArrayMap) obj;
        ByteArrayMap otherMap = (ByteArrayMap) other;
        // An empty other map returns obj itself, even when it is frozen, without copying.
        if (otherMap.isEmpty()) {
            return byteArrayMap;
        }
        // For example, merging {b} into a frozen {a} puts b into the copy and returns that copy
        // rather than obj.
        if (!byteArrayMap.mutable) {
            byteArrayMap = byteArrayMap.copy();
        }
        byteArrayMap.checkMutable();
        if (!otherMap.isEmpty()) {
            byteArrayMap.putAll(otherMap);
        }
        return byteArrayMap;
    }

    public static void throwNpe(Object obj) {
        Preconditions2.checkNotNull(obj);
        throw new NullPointerException();
    }

    public static void rejectFirstEntry(Object obj, Object other) {
        ByteArrayMap byteArrayMap = (ByteArrayMap) obj;
        Preconditions2.checkNotNull(other);
        if (!byteArrayMap.isEmpty()) {
            Iterator it = byteArrayMap.entrySet().iterator();
            if (it.hasNext()) {
                Map.Entry next = (Map.Entry) it.next();
                next.getKey();
                next.getValue();
                throw new NullPointerException();
            }
        }
    }

    /**
     * Clears the mutable flag, after which isFrozen returns true and mergeInto works on a copy.
     */
    public static void markUnshared(Object obj) {
        ByteArrayMap byteArrayMap = (ByteArrayMap) obj;
        byteArrayMap.mutable = false;
    }

    public static ByteArrayMap createEmpty() {
        ByteArrayMap byteArrayMap = ByteArrayMap.EMPTY;
        return byteArrayMap.copy();
    }

    public static boolean isFrozen(Object obj) {
        return !((ByteArrayMap) obj).mutable;
    }
}
