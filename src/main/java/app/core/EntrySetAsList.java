package app.core;

/** The EntryListView of an ImmutableEntrySet's entries array. */
public final class EntrySetAsList extends EntryListView {
    public EntrySetAsList(ImmutableEntrySet set) {
        super(set.entries, set.count);
    }
}
