/*
 * Merges a second ByteArrayMap into the first and returns the result.
 */
package app.core;

public final class MapMerger {
    public static final ByteArrayMap mergeMaps(Object obj, Object obj2) {
        ByteArrayMap mutableCopy = (ByteArrayMap) obj;
        ByteArrayMap protoMap = (ByteArrayMap) obj2;
        // An empty source returns the target unchanged, even if it is immutable. Otherwise an
        // immutable target is copied first, so callers must keep the returned map: merging into an
        // immutable map gives a new map holding both sets of entries.
        if (!protoMap.isEmpty()) {
            if (!mutableCopy.mutable) {
                mutableCopy = mutableCopy.copy();
            }
            mutableCopy.checkMutable();
            if (!protoMap.isEmpty()) {
                mutableCopy.putAll(protoMap);
            }
        }
        return mutableCopy;
    }
}
