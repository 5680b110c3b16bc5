package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * Iterates a MultimapKeyView's keys over its map's entries; remove takes the current key out with
 * all its values and lowers the multimap's total size by their count.
 */
public final class MultimapIterator implements Iterator {
    public final MultimapKeyView view;
    public final Iterator entryIterator;
    private Map.Entry entry;

    public MultimapIterator(MultimapKeyView view, Iterator entryIterator) {
        this.view = view;
        this.entryIterator = entryIterator;
    }

    @Override
    public boolean hasNext() {
        return entryIterator.hasNext();
    }

    @Override
    public Object next() {
        entry = (Map.Entry) entryIterator.next();
        return entry.getKey();
    }

    @Override
    public void remove() {
        if (entry == null) {
            throw new IllegalStateException("no calls to next() since the last call to remove()");
        }
        Collection values = (Collection) entry.getValue();
        entryIterator.remove();
        view.owner.totalSize -= values.size();
        values.clear();
        entry = null;
    }
}
