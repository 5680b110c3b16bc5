package app.core;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

/**
 * A map holding its first entries in an array (entries 0 to size - 1, ArrayMapEntry each) and the
 * rest in an overflow map, as CompositeMapIterator walks it. Once made immutable, removals throw.
 */
public abstract class HybridMap extends AbstractMap {
    /** Counts the removals made from any HybridMap. */
    public static int modCount;
    public Object[] entries;
    public int size;
    public Map overflow = Collections.emptyMap();
    public boolean immutable;

    public HybridMap(int arraySize) {
        this.entries = new Object[arraySize];
    }

    /** Throws UnsupportedOperationException once the map is immutable. */
    public final void prepareRemoval() {
        if (this.immutable) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Removes the array entry at index, moving the later ones down; the first overflow entry, if
     * any, takes the freed last slot. Returns the removed value.
     */
    public final Object removeAt(int index) {
        prepareRemoval();
        modCount++;
        Object value = ((ArrayMapEntry) this.entries[index]).getValue();
        System.arraycopy(this.entries, index + 1, this.entries, index, this.size - index - 1);
        this.size--;
        this.entries[this.size] = null;
        if (!this.overflow.isEmpty()) {
            Iterator iterator = this.overflow.entrySet().iterator();
            Map.Entry first = (Map.Entry) iterator.next();
            this.entries[this.size++] = new ArrayMapEntry(first.getKey(), first.getValue());
            iterator.remove();
        }
        return value;
    }
}
