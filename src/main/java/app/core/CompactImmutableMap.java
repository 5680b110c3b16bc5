package app.core;

/**
 * An immutable map whose keys and values sit alternately in one array: entry i is the key at 2i
 * and the value at 2i + 1, for i below entryCount (read by EntrySetView).
 */
public final class CompactImmutableMap {
    public final Object[] keysAndValues;
    public final int entryCount;

    public CompactImmutableMap(Object[] keysAndValues, int entryCount) {
        this.keysAndValues = keysAndValues;
        this.entryCount = entryCount;
    }
}
