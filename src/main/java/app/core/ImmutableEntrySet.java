/*
 * Read-only set of a map's entries, holding the map, an entries array and a count. contains
 * answers through a key lookup in the map. Iteration and array filling go through an
 * EntrySetAsList view that is built on first use and kept in asListView.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableEntrySet extends AbstractImmutableSet {
    public final transient int count;
    public final transient Object[] entries;
    public final transient Map map;

    public ImmutableEntrySet(Map map, Object[] entries, int count) {
        this.map = map;
        this.entries = entries;
        this.count = count;
    }

    /**
     * An entry with a null value is never contained; otherwise it matches only when the map holds
     * an equal value under its key.
     */
    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            if (value != null && value.equals(this.map.get(key))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Later calls reuse the stored list view instead of building a new one.
     */
    @Override
    public final Iterator iterator() {
        ImmutableListBase list = this.asListView;
        if (list == null) {
            EntrySetAsList entrySetAsList = new EntrySetAsList(this);
            this.asListView = entrySetAsList;
            list = entrySetAsList;
        }
        return list.listIterator(0);
    }

    @Override
    public final int fillArray(Object[] target) {
        ImmutableListBase list = this.asListView;
        if (list == null) {
            EntrySetAsList entrySetAsList = new EntrySetAsList(this);
            this.asListView = entrySetAsList;
            list = entrySetAsList;
        }
        return list.copyElements(0, target);
    }

    /**
     * Size is count, not the length of the entries array.
     */
    @Override
    public final int size() {
        return this.count;
    }
}
