/*
 * Base for read-only collections: every mutator throws UnsupportedOperationException, and
 * subclasses supply size, iteration, contains and fillArray. toArray sizes or allocates the target
 * array and then has fillArray write the elements. A subclass that exposes a backing array through
 * getInternalArray lets toArray copy a slice of it instead.
 */
package app.core;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class FixedCollection<E> extends AbstractCollection<E> implements Serializable {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    public int getFromIndex() {
        throw new UnsupportedOperationException();
    }

    /**
     * A subclass that returns non-null here must also override getFromIndex and getToIndex, which
     * toArray uses as the copy range.
     */
    public Object[] getInternalArray() {
        return null;
    }

    public int getToIndex() {
        throw new UnsupportedOperationException();
    }
    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }
    @Override
    public final boolean removeAll(Collection<?> collection) {
        throw new UnsupportedOperationException();
    }
    @Override
    public final boolean retainAll(Collection<?> collection) {
        throw new UnsupportedOperationException();
    }
    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }
    @Override
    public final boolean addAll(Collection<? extends E> collection) {
        throw new UnsupportedOperationException();
    }
    @Override
    public abstract boolean contains(Object obj);

    public abstract int fillArray(Object[] array);

    @Override
    public final Object[] toArray() {
        // For an empty collection this returns the shared EMPTY_ARRAY itself.
        return toArray(EMPTY_ARRAY);
    }

    @Override
    public final <T> T[] toArray(T[] array) {
        array.getClass();
        int size = array.length;
        int size2 = size();
        if (size < size2) {
            Object[] internalArray = getInternalArray();
            if (internalArray != null) {
                return Arrays.copyOfRange(internalArray, getFromIndex(), getToIndex(), (Class<? extends T[]>) array.getClass());
            }
            // Shrinking to length 0 first means the next copyOf allocates a same-typed array of
            // length size2 without copying the caller's elements; for example, an array of length
            // 2 with size 5 yields a new array of length 5 that is then filled.
            if (size != 0) {
                array = Arrays.copyOf(array, 0);
            }
            array = Arrays.copyOf(array, size2);
        } else if (size > size2) {
            // When the array is larger, the slot after the last element is set to null to mark the
            // end; for example, size 3 in an array of length 5 sets index 3.
            array[size2] = null;
        }
        fillArray(array);
        return array;
    }

    @Override
    public final Spliterator<E> spliterator() {
        return Spliterators.spliterator(this, 1296);
    }
}
