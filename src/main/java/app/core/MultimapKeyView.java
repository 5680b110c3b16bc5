/*
 * Set view of a multimap's keys that reads through to the owner's map from key to value
 * collection. Queries go straight to the map. remove also empties the dropped collection and
 * lowers the owner's totalSize by the number of values it held.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class MultimapKeyView extends java.util.AbstractSet {
    public final Map map;
    public final EventCounter owner;

    public MultimapKeyView(EventCounter eventCounter, Map map) {
        this.owner = eventCounter;
        this.map = map;
    }

    @Override
    public final void clear() {
        // Clears by removing each entry through MultimapIterator instead of calling map.clear.
        Iterator it = iterator();
        while (true) {
            MultimapIterator multimapIterator = (MultimapIterator) it;
            if (multimapIterator.hasNext()) {
                multimapIterator.next();
                multimapIterator.remove();
            } else {
                return;
            }
        }
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return this.map.keySet().containsAll(collection);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || this.map.keySet().equals(obj);
    }

    @Override
    public final int hashCode() {
        return this.map.keySet().hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        Iterator it = this.map.entrySet().iterator();
        return new MultimapIterator(this, it);
    }

    @Override
    public final boolean remove(Object obj) {
        // The detached value collection is also emptied, and totalSize drops by its size; a key
        // holding 3 values lowers totalSize by 3.
        Collection collection = (Collection) this.map.remove(obj);
        if (collection == null) {
            return false;
        }
        int size = collection.size();
        collection.clear();
        EventCounter eventCounter = this.owner;
        eventCounter.totalSize -= size;
        // A key whose collection was empty is still removed, but the method reports false.
        return size > 0;
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
