/*
 * Cursor over a MapCollections container that is at once the Iterator and the Map.Entry it
 * returns: next advances index and hands back this same object, whose key and value are read live
 * from columns 0 and 1 of the current row. valid is set by next and cleared by remove, and every
 * entry method throws IllegalStateException while it is false. Because one object is reused, a
 * caller must finish with an entry before calling next again.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

public final class MapEntryIterator implements Iterator, Map.Entry {
    public final MapCollections container;
    /**
     * True only between a next call and a following remove; remove and every entry accessor check
     * it.
     */
    public boolean valid;
    /**
     * Last reachable index: starts at size - 1 and shrinks with each remove so iteration stops at
     * the new end.
     */
    public int end;
    /**
     * Starts at -1 so the first next lands on row 0.
     */
    public int index;

    public MapEntryIterator(MapCollections daoHelper) {
        this.container = daoHelper;
        this.valid = false;
        this.end = daoHelper.colGetSize() - 1;
        this.index = -1;
    }

    @Override // java.util.Map.Entry
    public final boolean equals(Object obj) {
        if (this.valid) {
            if (!(obj instanceof Map.Entry)) {
                return false;
            }
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            MapCollections daoHelper = this.container;
            Object storedKey = daoHelper.colGetEntry(this.index, 0);
            // Null-aware comparison of key, then value, as the Map.Entry equals contract requires.
            if (key == storedKey || key != null && key.equals(storedKey)) {
                Object value = entry.getValue();
                Object storedValue = daoHelper.colGetEntry(this.index, 1);
                return value == storedValue || value != null && value.equals(storedValue);
            }
            return false;
        }
        throw new IllegalStateException("This container does not support retaining Map.Entry objects");
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        if (this.valid) {
            return this.container.colGetEntry(this.index, 0);
        }
        throw new IllegalStateException("This container does not support retaining Map.Entry objects");
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        if (this.valid) {
            return this.container.colGetEntry(this.index, 1);
        }
        throw new IllegalStateException("This container does not support retaining Map.Entry objects");
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.index < this.end;
    }

    @Override // java.util.Map.Entry
    public final int hashCode() {
        if (this.valid) {
            int i = this.index;
            MapCollections daoHelper = this.container;
            Object storedKey = daoHelper.colGetEntry(i, 0);
            Object storedValue = daoHelper.colGetEntry(this.index, 1);
            // Map.Entry hash: key hash XOR value hash, null counting as 0; a key hashing to 6 with
            // a null value gives 6.
            return (storedKey == null ? 0 : storedKey.hashCode()) ^ (storedValue != null ? storedValue.hashCode() : 0);
        }
        throw new IllegalStateException("This container does not support retaining Map.Entry objects");
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (hasNext()) {
            this.index++;
            this.valid = true;
            return this;
        }
        throw new NoSuchElementException();
    }

    @Override // java.util.Iterator
    public final void remove() {
        if (this.valid) {
            this.container.colRemoveAt(this.index);
            // Decrementing index and end keeps the cursor in step with a container that now has
            // one fewer row: with index 2 and end 4, removal leaves index 1 and end 3, so next
            // returns position 2 again.
            this.index--;
            this.end--;
            this.valid = false;
            return;
        }
        throw new IllegalStateException();
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        if (this.valid) {
            // Writes through to the container at the current index and returns what colSetValue
            // returns.
            return this.container.colSetValue(this.index, obj);
        }
        throw new IllegalStateException("This container does not support retaining Map.Entry objects");
    }

    public final String toString() {
        // Built from getKey and getValue, so it also throws when no entry is current.
        return getKey() + "=" + getValue();
    }
}
