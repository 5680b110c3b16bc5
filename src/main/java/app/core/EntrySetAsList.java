package app.core;

import java.util.AbstractMap;
import java.util.Objects;

/**
 * List view of an ImmutableEntrySet: entry i is built from the key in slot 2i and the value in
 * slot 2i + 1 of the set's entries array.
 */
public final class EntrySetAsList extends ImmutableListBase {
    public final ImmutableEntrySet set;

    public EntrySetAsList(ImmutableEntrySet set) {
        this.set = set;
    }

    @Override
    public final Object get(int index) {
        ImmutableEntrySet entrySet = this.set;
        MiscUtils.checkElementIndex(index, entrySet.count);
        int keyIndex = index + index;
        Object[] entries = entrySet.entries;
        Object key = entries[keyIndex];
        Objects.requireNonNull(key);
        Object value = entries[keyIndex + 1];
        Objects.requireNonNull(value);
        return new AbstractMap.SimpleImmutableEntry(key, value);
    }

    @Override
    public final int size() {
        return this.set.count;
    }
}
