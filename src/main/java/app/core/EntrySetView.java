/*
 * Presents a CompactImmutableMap as a read-only list of key-value entries. It reads the map's flat
 * keysAndValues array, where each entry takes two adjacent slots.
 */
package app.core;

import java.util.AbstractMap;
import java.util.Objects;

public final class EntrySetView extends ImmutableListBase {
    public final CompactImmutableMap backing;

    public EntrySetView(CompactImmutableMap map) {
        super();
        this.backing = map;
    }

    @Override
    public final Object get(int index) {
        CompactImmutableMap map = this.backing;
        // Bounds are checked against entryCount before the array is touched. Entry i then lives at
        // slots 2i and 2i+1, so index 3 reads the key at 6 and the value at 7.
        MiscUtils.checkElementIndex(index, map.entryCount);
        int keyIndex = index + index;
        Object[] keysAndValues = map.keysAndValues;
        Object key = keysAndValues[keyIndex];
        // A null key or value in the used range throws NullPointerException instead of producing
        // an entry that holds nulls.
        Objects.requireNonNull(key);
        Object value = keysAndValues[keyIndex + 1];
        Objects.requireNonNull(value);
        return new AbstractMap.SimpleImmutableEntry(key, value);
    }

    @Override
    public final int size() {
        return this.backing.entryCount;
    }
}
