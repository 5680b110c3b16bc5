/*
 * Iterates a fixed immutable list: the superclass receives the list's size, and elementAt reads
 * items by index.
 */
package app.core;

public final class ItemFragmentAdapter extends FixedSizeListIterator {
    public final ImmutableListBase items;

    public ItemFragmentAdapter(ImmutableListBase items, int i) {
        super(items.size(), i);
        this.items = items;
    }

    @Override
    public final Object elementAt(int i) {
        return this.items.get(i);
    }
}
