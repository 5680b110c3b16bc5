/*
 * Iterates an ObjectHashMap and returns its values, keys or entries depending on mode. Position
 * state comes from KeyedTagIterator: index is the next slot to read and lastIndex the slot last
 * returned. Each next call checks for concurrent modification and throws NoSuchElementException
 * when index has reached the map's length. It then advances index, records lastIndex, reads that
 * slot and calls skipInvalid before returning.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class MapIterator extends KeyedTagIterator implements Iterator {

    public final int mode;

    /**
     * The super call must come first in a constructor, so the null check on map runs only after
     * the superclass has received it.
     */
    public MapIterator(ObjectHashMap map, int mode) {
        super(map);
        this.mode = mode;
        Intrinsics.checkNotNullParameter(map, "map");
    }

    @Override
    public final Object next() {
        int mode = this.mode;
        Serializable serializable = this.map;
        switch (mode) {
            // Mode 2, and any value other than 0 or 1, returns values.
            case 2:
            default:
                checkForComodification();
                int valueIndex = this.index;
                ObjectHashMap valueMap = (ObjectHashMap) serializable;
                if (valueIndex >= valueMap.length) {
                    throw new NoSuchElementException();
                }
                this.index = valueIndex + 1;
                this.lastIndex = valueIndex;
                Object[] values = valueMap.values;
                // The values array is checked for null before reading, so a map without one throws
                // here.
                Intrinsics.checkNotNull(values);
                Object value = values[this.lastIndex];
                // The value is read before skipInvalid runs, so moving index ahead cannot change
                // what this call returns.
                skipInvalid();
                return value;
            case 1:
                checkForComodification();
                int keyIndex = this.index;
                ObjectHashMap keyMap = (ObjectHashMap) serializable;
                if (keyIndex >= keyMap.length) {
                    throw new NoSuchElementException();
                }
                this.index = keyIndex + 1;
                this.lastIndex = keyIndex;
                Object key = keyMap.keys[keyIndex];
                skipInvalid();
                return key;
            case 0:
                checkForComodification();
                int entryIndex = this.index;
                ObjectHashMap entryMap = (ObjectHashMap) serializable;
                if (entryIndex >= entryMap.length) {
                    throw new NoSuchElementException();
                }
                this.index = entryIndex + 1;
                this.lastIndex = entryIndex;
                // Entries are MapEntryRef objects built from the map and the slot index, not from
                // the key and value themselves.
                MapEntryRef entry = new MapEntryRef(entryMap, entryIndex);
                skipInvalid();
                return entry;
        }
    }
}
