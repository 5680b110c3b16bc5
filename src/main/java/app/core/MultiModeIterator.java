/*
 * Wraps an iterator over Map.Entry objects and, depending on mode, yields either each entry's
 * value (mode 0) or the entry itself (any other mode). hasNext and remove always delegate straight
 * to the wrapped iterator, so a removal acts on that iterator's source.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;

public final class MultiModeIterator implements Iterator {
    public final Iterator iterator;
    public final int mode;

    public MultiModeIterator(Iterator it, int mode) {
        this.mode = mode;
        this.iterator = it;
    }

    public MultiModeIterator(Iterator it) {
        this.mode = 0;
        // Calling getClass makes a null iterator fail here with a NullPointerException; the
        // two-argument constructor has no such check.
        it.getClass();
        this.iterator = it;
    }

    public final Object nextValue() {
        // The wrapped iterator must yield Map.Entry objects, or this cast throws
        // ClassCastException.
        return ((Map.Entry) this.iterator.next()).getValue();
    }

    public final void removeEntry() {
        this.iterator.remove();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                return this.iterator.hasNext();
            case 1:
                return this.iterator.hasNext();
            default:
                return this.iterator.hasNext();
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.mode) {
            case 0:
                return nextValue();
            case 1:
                Map.Entry entry = (Map.Entry) this.iterator.next();
                // The value is read and thrown away; mode 1 and any other non-zero mode return the
                // whole entry.
                entry.getValue();
                return entry;
            default:
                Map.Entry entry2 = (Map.Entry) this.iterator.next();
                entry2.getValue();
                return entry2;
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (this.mode) {
            case 0:
                removeEntry();
                break;
            case 1:
                this.iterator.remove();
                break;
            default:
                this.iterator.remove();
                break;
        }
    }
}
