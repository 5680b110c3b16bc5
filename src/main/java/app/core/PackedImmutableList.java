/*
 * Read-only list view over an array in which its elements sit in every second slot, starting at
 * offset.
 */
package app.core;

public final class PackedImmutableList extends ImmutableListBase {
    public final transient Object[] elements;
    public final transient int length;
    public final transient int offset;

    public PackedImmutableList(int i, int i2, Object[] objArr) {
        this.elements = objArr;
        this.offset = i;
        this.length = i2;
    }

    @Override
    public final Object get(int i) {
        MiscUtils.checkElementIndex(i, this.length);
        // Index i reads slot 2i + offset, so with offset 1 element 2 is elements[5]; a null slot
        // throws NullPointerException.
        Object obj = this.elements[i + i + this.offset];
        obj.getClass();
        return obj;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
