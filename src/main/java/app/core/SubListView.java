/*
 * Presents a window over another ImmutableListBase without copying. Every index is checked against
 * the window length, then shifted by offset into the delegate, and the backing array is shared.
 */
package app.core;

public final class SubListView extends ImmutableListBase {
    public final ImmutableListBase delegate;
    public final transient int length;
    public final transient int offset;

    /**
     * to must be at least from, since length is simply to - from; e.g. from 2 and to 5 give a view
     * of size 3.
     */
    public SubListView(ImmutableListBase delegate, int from, int to) {
        super();
        this.delegate = delegate;
        this.offset = from;
        this.length = to - from;
    }

    @Override
    public ImmutableListBase subList(int fromIndex, int toIndex) {
        MiscUtils.checkFromToIndex(fromIndex, toIndex, this.length);
        // Ranges map back onto the delegate: with offset 2, subList(1, 3) asks the delegate for 3
        // to 5.
        return this.delegate.subList(this.offset + fromIndex, this.offset + toIndex);
    }

    @Override
    public int getToIndex() {
        // Bounds inside the shared array: with the delegate starting at 10, offset 2 and length 3,
        // the view spans from 12 to 15.
        return this.delegate.getFromIndex() + this.offset + this.length;
    }

    @Override
    public int getFromIndex() {
        return this.delegate.getFromIndex() + this.offset;
    }

    @Override
    public Object get(int index) {
        MiscUtils.checkElementIndex(index, this.length);
        return this.delegate.get(index + this.offset);
    }

    @Override
    public Object[] internalArray() {
        return this.delegate.internalArray();
    }

    @Override
    public int size() {
        return this.length;
    }
}
