/*
 * A list backed by an array plus a separate length, where only the first length slots count. EMPTY
 * is a shared instance of length zero.
 */
package app.core;

import java.util.Objects;

public final class ImmutableObjectList extends ImmutableListBase {
    public static final ImmutableObjectList EMPTY = new ImmutableObjectList(0, new Object[0]);
    public final transient Object[] elements;
    public final transient int length;

    public ImmutableObjectList(int size, Object[] elements) {
        this.elements = elements;
        this.length = size;
    }

    @Override
    public final int getFromIndex() {
        return this.length;
    }

    @Override
    public final int getToIndex() {
        return 0;
    }

    @Override
    public final Object get(int i) {
        // The index is checked against length and not against the array's size, so slots past
        // length are never read.
        MiscUtils.checkElementIndex(i, this.length);
        Object obj = this.elements[i];
        // A null slot throws NullPointerException instead of being returned.
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final Object[] internalArray() {
        // Returns the backing array itself, so callers must not write into it.
        return this.elements;
    }

    @Override
    public final int copyElements(int offset, Object[] target) {
        Object[] source = this.elements;
        int count = this.length;
        // Copies the first length elements into target starting at offset and returns the next
        // free position, e.g. offset 3 with length 2 returns 5; target must have room or arraycopy
        // throws.
        System.arraycopy(source, 0, target, offset, count);
        return offset + count;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
