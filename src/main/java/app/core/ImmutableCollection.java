/*
 * Base for read-only collections: every mutator throws UnsupportedOperationException, and
 * subclasses supply size() and copyElements. toArray() passes a shared empty array to
 * toArray(Object[]), which picks or allocates the destination and has copyElements fill it from
 * index 0. A subclass that returns a backing array from internalArray must also override
 * getFromIndex and getToIndex, since the defaults throw.
 */
package app.core;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class ImmutableCollection extends AbstractCollection implements Serializable {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    public int getToIndex() {
        throw new UnsupportedOperationException();
    }

    public int getFromIndex() {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    public Object[] internalArray() {
        return null;
    }

    @Override // java.util.Collection
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection, java.lang.Iterable
    public final Spliterator spliterator() {
        return Spliterators.spliterator(this, 1296);
    }

    @Override // java.util.Collection
    public final Object[] toArray() {
        return toArray(EMPTY_ARRAY);
    }

    @Override // java.util.Collection
    public final Object[] toArray(Object[] objArr) {
        Object[] copyOf;
        // Throws NullPointerException for a null array before any sizing work.
        objArr.getClass();
        int size = size();
        int length = objArr.length;
        if (length < size) {
            // A non-null backing array is sliced directly into the caller's array type, bypassing
            // copyElements.
            Object[] internalArray = internalArray();
            if (internalArray != null) {
                return Arrays.copyOfRange(internalArray, getFromIndex(), getToIndex(), objArr.getClass());
            }
            // Shrinking to length zero first makes the next copy an all-null array of the caller's
            // component type instead of one carrying the caller's old elements.
            if (length != 0) {
                objArr = Arrays.copyOf(objArr, 0);
            }
            copyOf = Arrays.copyOf(objArr, size);
        } else {
            copyOf = objArr;
            // The slot after the last element is nulled: size 3 into length 5 fills 0 to 2, nulls
            // 3 and leaves 4 untouched.
            if (length > size) {
                objArr[size] = null;
                copyOf = objArr;
            }
        }
        copyElements(0, copyOf);
        return copyOf;
    }

    public abstract int copyElements(int i, Object[] objArr);
}
