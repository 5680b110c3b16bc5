/*
 * Immutable map with exactly one mapping, stored in a two-slot array with the key at index 0 and
 * the value at index 1. Lookups, entry sets and the key and value views all read that same array.
 */
package app.core;

public final class SingleEntryImmutableMap extends ImmutableMap {
    /**
     * Not copied: the caller's array is kept as is, so it must have at least two slots and must
     * not change afterwards.
     */
    public final transient Object[] entries;

    public SingleEntryImmutableMap(Object[] objArr) {
        super(1);
        this.entries = objArr;
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final Object get(Object key) {
        Object val = null;
        // A null key never matches and returns null; any other key is compared with equals against
        // slot 0.
        if (key != null) {
            Object[] objArr = this.entries;
            if (objArr[0].equals(key)) {
                val = objArr[1];
                // Throws NullPointerException when the stored value is null, so a null value is
                // reported rather than returned as a miss.
                val.getClass();
            }
        }
        if (val == null) {
            return null;
        }
        return val;
    }

    @Override
    public final ImmutableEntrySet createEntries() {
        return new ImmutableEntrySet(this, this.entries, 1);
    }

    @Override
    public final MapKeySetView createKeys() {
        return createKeysView();
    }

    @Override
    public final ImmutableListBase createValues() {
        return createValuesView();
    }

    @Override
    public final ImmutableEntrySet2 createEntriesView() {
        return new ImmutableEntrySet2(this, this.entries, 1);
    }

    @Override
    public final PackedImmutableList createValuesView() {
        Object[] objArr = this.entries;
        // Keys and values views wrap the same array and differ only in the first argument: 0 for
        // the key slot, 1 for the value slot that get reads.
        return new PackedImmutableList(1, 1, objArr);
    }

    @Override
    public final MapKeySetView createKeysView() {
        Object[] objArr = this.entries;
        PackedImmutableList keys = new PackedImmutableList(0, 1, objArr);
        return new MapKeySetView(this, keys);
    }
}
