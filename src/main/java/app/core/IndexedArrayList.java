/*
 * Keeps its elements in array slots 0 to size - 1. Every mutator checks the mutable flag first, so
 * a list built immutable rejects changes, while each copy made by sliceFrom can be edited.
 */
package app.core;

import java.util.AbstractList;
import java.util.Arrays;

/**
 * Array-backed IndexedList used for a message's repeated fields. EMPTY is the shared, unmodifiable empty list;
 * sliceFrom gives a modifiable copy with room for the given number of elements.
 */
public final class IndexedArrayList extends AbstractList implements IndexedList {
    public static final IndexedArrayList EMPTY = new IndexedArrayList(new Object[0], 0, false);

    private Object[] array;
    private int size;
    private boolean mutable;

    private IndexedArrayList(Object[] array, int size, boolean mutable) {
        this.array = array;
        this.size = size;
        this.mutable = mutable;
    }

    @Override
    public IndexedList sliceFrom(int capacity) {
        // The capacity must hold the current elements. The copy pads its extra slots with null and
        // has its own array, so editing it never touches this list.
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        return new IndexedArrayList(Arrays.copyOf(array, capacity), size, true);
    }

    @Override
    public Object get(int index) {
        checkIndex(index);
        return array[index];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Object set(int index, Object element) {
        ensureMutable();
        checkIndex(index);
        Object previous = array[index];
        array[index] = element;
        return previous;
    }

    @Override
    public void add(int index, Object element) {
        ensureMutable();
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
        if (size == array.length) {
            // Grows to max(10, size * 3 / 2 + 1): an empty backing array, as in a slice of EMPTY
            // with capacity 0, grows to 10 slots, and a full array of 10 grows to 16.
            array = Arrays.copyOf(array, Math.max(10, size * 3 / 2 + 1));
        }
        // Shifts the tail up one slot to open index; an index equal to size appends through a
        // zero-length copy.
        System.arraycopy(array, index, array, index + 1, size - index);
        array[index] = element;
        size++;
        // Bumping modCount lets AbstractList's iterators detect this change and fail fast.
        modCount++;
    }

    @Override
    public Object remove(int index) {
        ensureMutable();
        checkIndex(index);
        Object removed = array[index];
        System.arraycopy(array, index + 1, array, index, size - index - 1);
        // Clearing the freed last slot drops the list's leftover reference to the element that
        // moved down.
        array[--size] = null;
        modCount++;
        return removed;
    }

    private void checkIndex(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
    }

    private void ensureMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }
}
