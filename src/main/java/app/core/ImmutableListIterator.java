package app.core;

/**
 * Read-only list iterator over an ImmutableListBase, starting at index; it reads the list through
 * get, so it sees the list's elements in order.
 */
public final class ImmutableListIterator extends FixedSizeListIterator {
    public final ImmutableListBase list;

    public ImmutableListIterator(ImmutableListBase list, int index) {
        super(list.size(), index);
        this.list = list;
    }

    @Override
    public final Object elementAt(int position) {
        return this.list.get(position);
    }
}
