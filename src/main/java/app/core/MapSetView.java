/*
 * Provides the entry set and key set views of a CompactMap, chosen by kind. Each operation first
 * asks the map for its delegate map; when one exists, the call goes to that map's entrySet or
 * keySet, and otherwise it works on the compact map's own arrays. The view stores no elements, so
 * every call reads the map at that moment and any removal or clear changes the map itself.
 */
package app.core;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapSetView extends AbstractSet {

    // 0 views the entries of the map, any other value views its keys
    public final int kind;

    /**
     * The backing map that every operation reads and modifies in place.
     */
    public final CompactMap map;

    public MapSetView(CompactMap map, int kind) {
        this.kind = kind;
        this.map = map;
    }

    /**
     * Both kinds clear the whole map, since removing every entry and removing every key have the
     * same effect.
     */
    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final void clear() {
        switch (this.kind) {
            case 0:
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                CompactMap compactMap = this.map;
                Map metadata = compactMap.delegateOrNull();
                if (metadata != null) {
                    return metadata.entrySet().contains(obj);
                }
                // Without a delegate, an entry is contained only if its key is present and the
                // stored value matches under Objects.equals, so a null value matches a stored
                // null; objects that are not entries are never contained.
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    int index = compactMap.indexOf(entry.getKey());
                    return index != -1 && Objects.equals(compactMap.valueArray()[index], entry.getValue());
                }
                return false;
            default:
                // The key view defers to the map's own key lookup.
                return this.map.containsKey(obj);
        }
    }

    @Override // java.lang.Iterable, java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                CompactMap compactMap = this.map;
                Map metadata = compactMap.delegateOrNull();
                return metadata != null ? metadata.entrySet().iterator() : new IndexedEffectHolder(compactMap, 1);
            default:
                CompactMap compactMap2 = this.map;
                Map metadata2 = compactMap2.delegateOrNull();
                return metadata2 != null ? metadata2.keySet().iterator() : new IndexedEffectHolder(compactMap2, 0);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean remove(Object obj) {
        switch (this.kind) {
            case 0:
                CompactMap compactMap = this.map;
                Map metadata = compactMap.delegateOrNull();
                if (metadata != null) {
                    return metadata.entrySet().remove(obj);
                }
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    // Removal from the arrays is tried only when needsAllocArrays is false;
                    // otherwise the call returns false.
                    if (!compactMap.needsAllocArrays()) {
                        int mask = compactMap.hashTableMask();
                        Object key = entry.getKey();
                        Object value = entry.getValue();
                        Object table = compactMap.table;
                        Objects.requireNonNull(table);
                        // A result of -1 means no entry with both that key and that value was
                        // removed, so count and modCount are left as they are and false is
                        // returned.
                        int index = ParcelWriter.removeEntry(key, value, mask, table, compactMap.entryArray(), compactMap.keyArray(), compactMap.valueArray());
                        if (index != -1) {
                            // The freed index and the table mask go to moveLastEntry before the
                            // size and modification counter are updated.
                            compactMap.moveLastEntry(index, mask);
                            compactMap.count--;
                            compactMap.modCount += 32;
                            return true;
                        }
                    }
                }
                return false;
            default:
                CompactMap compactMap2 = this.map;
                Map metadata2 = compactMap2.delegateOrNull();
                // removeKey returns the NOT_FOUND sentinel only when the key is absent, so
                // removing a key whose stored value is null still returns true.
                return metadata2 != null ? metadata2.keySet().remove(obj) : compactMap2.removeKey(obj) != CompactMap.NOT_FOUND;
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final int size() {
        switch (this.kind) {
            case 0:
                return this.map.size();
            default:
                return this.map.size();
        }
    }
}
