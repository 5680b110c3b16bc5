package app.core;

/**
 * A view of length elements of an ImmutableListBase starting at offset: get(0) reads
 * list.get(offset). The index is checked against length.
 */
public final class ImmutableSubList extends ImmutableListBase {
    public final ImmutableListBase list;
    public final transient int offset;
    public final transient int length;

    public ImmutableSubList(ImmutableListBase list, int offset, int length) {
        this.list = list;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object get(int index) {
        MiscUtils.checkElementIndex(index, this.length);
        return this.list.get(index + this.offset);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
