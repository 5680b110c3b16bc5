/*
 * Walks a HybridMap's entries in two stages: first its entries array by index below size, then the
 * entry set of its overflow map. The cursor holds the last array index returned and starts at -1,
 * while nextCalled lets remove run only once after each next. The overflow iterator is built on
 * first need and kept in mIterator, so hasNext, next and remove share one position in the overflow
 * map.
 */
package app.core;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

public final class CompositeMapIterator implements Iterator {

    public final AbstractMap source;
    public boolean nextCalled;
    /**
     * Index of the last entry returned; -1 before the first next, and it keeps rising past size
     * while the overflow map is read.
     */
    public int cursor;
    public Iterator mIterator;
    // 0 when iterating a HybridMap, 1 when iterating a MapView
    public int mode;

    public CompositeMapIterator(HybridMap hybridMap) {
        this.mode = 0;
        this.source = hybridMap;
        this.cursor = -1;
    }

    public final Iterator getFallbackIterator() {
        if (this.mIterator == null) {
            ((MapView) this.source).getClass();
            throw null;
        }
        return this.mIterator;
    }

    /**
     * Builds the overflow iterator once and then reuses it, so its position carries over between
     * calls.
     */
    public final Iterator getEntryIterator() {
        if (this.mIterator == null) {
            this.mIterator = ((HybridMap) this.source).overflow.entrySet().iterator();
        }
        return this.mIterator;
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                int i = this.cursor + 1;
                HybridMap hybridMap = (HybridMap) this.source;
                // The overflow map is checked for emptiness before its iterator is built.
                return i < hybridMap.size ? true : !hybridMap.overflow.isEmpty() && getEntryIterator().hasNext();
            default:
                ((MapView) this.source).getClass();
                throw null;
        }
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                this.nextCalled = true;
                int i = this.cursor + 1;
                this.cursor = i;
                HybridMap hybridMap = (HybridMap) this.source;
                return i < hybridMap.size ? (ArrayMapEntry) hybridMap.entries[i] : (Map.Entry) getEntryIterator().next();
            default:
                this.nextCalled = true;
                this.cursor++;
                ((MapView) this.source).getClass();
                throw null;
        }
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                if (!this.nextCalled) {
                    throw new IllegalStateException("remove() was called before next()");
                }
                this.nextCalled = false;
                HybridMap hybridMap = (HybridMap) this.source;
                int i = HybridMap.modCount;
                hybridMap.prepareRemoval();
                int i2 = this.cursor;
                // A cursor at or past size means the last entry came from the overflow map, so
                // that iterator removes it.
                if (i2 < hybridMap.size) {
                    // Stepping back makes the next call read the same index again: after next
                    // returned index 2, removeAt(2) runs and the cursor becomes 1, so next reads
                    // slot 2.
                    this.cursor = i2 - 1;
                    hybridMap.removeAt(i2);
                    return;
                } else {
                    getEntryIterator().remove();
                    return;
                }
            default:
                if (!this.nextCalled) {
                    throw new IllegalStateException("remove() was called before next()");
                }
                this.nextCalled = false;
                MapView mapView = (MapView) this.source;
                int i3 = MapView.modificationCount;
                mapView.ensureMutable();
                throw null;
        }
    }

    public CompositeMapIterator(MapView mapView, int i) {
        this(mapView);
    }

    public CompositeMapIterator(MapView mapView) {
        this.mode = 1;
        this.source = mapView;
        this.cursor = -1;
    }
}
