package app.core;

/**
 * Index-based access to an array-backed map, as read by MapEntryIterator: entries are numbered
 * 0 to colGetSize() - 1, and slot 0 of an entry is its key, slot 1 its value.
 */
public abstract class MapCollections {

    public abstract int colGetSize();

    public abstract Object colGetEntry(int index, int slot);

    public abstract Object colSetValue(int index, Object value);

    public abstract void colRemoveAt(int index);
}
