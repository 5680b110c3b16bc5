package app.core;

public final class ItemFragmentAdapter extends IndexedCursor {
    public final ImmutableSequence items;

    public ItemFragmentAdapter(ImmutableSequence items, int i) {
        // The count is fixed from items.size() at construction, so i must stay within it.
        super(items.size(), i);
        this.items = items;
    }

    @Override
    public final Object createFragment(int i) {
        return this.items.get(i);
    }
}
