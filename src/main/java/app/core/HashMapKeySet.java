/*
 * Set whose elements are the keys of an ObjectHashMap, reading and writing through to that map.
 * Single-element operations go straight to the map's key lookups. Bulk add, remove and retain
 * first require the map to be mutable, then use the superclass versions.
 */
package app.core;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

public final class HashMapKeySet extends AbstractSizedSet implements Serializable {
    /**
     * Built on ObjectHashMap.EMPTY, so its contents are whatever that shared map holds.
     */
    public static final HashMapKeySet EMPTY;
    public final ObjectHashMap backing;

    static {
        ObjectHashMap objectHashMap;
        objectHashMap = ObjectHashMap.EMPTY;
        EMPTY = new HashMapKeySet(ObjectHashMap.EMPTY);
    }

    public HashMapKeySet() {
        this(new ObjectHashMap());
    }

    @Override
    public final boolean add(Object obj) {
        // Reports true when addKey returns a non-negative index.
        return this.backing.addKey(obj) >= 0;
    }

    @Override
    public final boolean addAll(Collection collection) {
        NullChecks.checkNotNullParameter(collection, "elements");
        this.backing.checkIsMutable();
        return super.addAll(collection);
    }

    @Override
    public final void clear() {
        this.backing.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.backing.containsKey(obj);
    }

    @Override
    public final boolean isEmpty() {
        return this.backing.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        ObjectHashMap objectHashMap = this.backing;
        // getClass() throws NullPointerException early if the backing map is null.
        objectHashMap.getClass();
        return new MapIterator(objectHashMap, 1);
    }

    @Override
    public final int sizeInternal() {
        // The size comes straight from the map's count field.
        return this.backing.count;
    }

    @Override
    public final boolean remove(Object obj) {
        ObjectHashMap objectHashMap = this.backing;
        objectHashMap.checkIsMutable();
        int index = objectHashMap.findKey(obj);
        // A negative index means the key is absent, so nothing is removed and false is returned.
        if (index < 0) {
            return false;
        }
        objectHashMap.removeEntryAt(index);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        NullChecks.checkNotNullParameter(collection, "elements");
        this.backing.checkIsMutable();
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        NullChecks.checkNotNullParameter(collection, "elements");
        this.backing.checkIsMutable();
        return super.retainAll(collection);
    }

    /**
     * A null backing map is rejected by checkNotNullParameter before it is stored.
     */
    public HashMapKeySet(ObjectHashMap objectHashMap) {
        NullChecks.checkNotNullParameter(objectHashMap, "backing");
        this.backing = objectHashMap;
    }
}
