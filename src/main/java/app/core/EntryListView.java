package app.core;

import java.util.AbstractMap;
import java.util.Objects;

/**
 * List view of an immutable entry set's array: entry i is built from the key in slot 2i and the
 * value in slot 2i + 1.
 */
public class EntryListView extends ImmutableListBase {
    public final Object[] entries;
    public final int size;

    public EntryListView(ImmutableEntrySet2 set) {
        this(set.entries, set.size);
    }

    public EntryListView(Object[] entries, int size) {
        this.entries = entries;
        this.size = size;
    }

    @Override
    public final Object get(int index) {
        MiscUtils.checkElementIndex(index, this.size);
        int keyIndex = index + index;
        Object key = this.entries[keyIndex];
        Objects.requireNonNull(key);
        Object value = this.entries[keyIndex + 1];
        Objects.requireNonNull(value);
        return new AbstractMap.SimpleImmutableEntry(key, value);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
