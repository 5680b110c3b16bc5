package app.core;

import java.util.Objects;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableListBase extends ImmutableCollection implements List, RandomAccess {
    public static final ImmutableListIterator EMPTY_ITERATOR = new ImmutableListIterator(ImmutableObjectList.EMPTY, 0);

    /**
     * Returns an immutable list of the elements between {@code fromIndex}, inclusive, and {@code
     * toIndex}, exclusive. (If {@code fromIndex} and {@code toIndex} are equal, the empty immutable
     * list is returned.)
     */
    @Override // List
    public ImmutableListBase subList(int fromIndex, int toIndex) {
        MiscUtils.checkFromToIndex(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        if (length == size()) {
            return this;
        } else
            return ((length == 0)
                    ? ImmutableObjectList.EMPTY
                    : new ImmutableSubList(this, fromIndex, length));
    }

    /**
     * Guaranteed to throw an exception and leave the collection unmodified.
     *
     * @throws UnsupportedOperationException always
     */
    @Override // List
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    /**
     * Guaranteed to throw an exception and leave the collection unmodified.
     *
     * @throws UnsupportedOperationException always
     */
    @Override // List
    public final boolean addAll(int index, Collection newElements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean contains(Object target) {
        return indexOf(target) >= 0;
    }

    @Override // LIST
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof List)) {
            return false;
        }
        List listObj = (List) object;
        int objectSize = listObj.size();
        if (size() != objectSize) {
            return false;
        }
        if (listObj instanceof RandomAccess) {
            for (int i = 0; i < objectSize; i++) {
                if (!Objects.equals(get(i), listObj.get(i))) {
                    return false;
                }
            }
            return true;
        }
        FixedSizeListIterator itr1 = listIterator(0);
        Iterator itr2 = listObj.iterator();
        while (itr1.hasNext()) {
            if (!itr2.hasNext() || !Objects.equals(itr1.next(), itr2.next())) {
                return false;
            }
        }
        return !itr2.hasNext();
    }

    @Override // LIST
    public final int hashCode() {
        int res = 1;
        int n = size();
        for (int i = 0; i < n; i++) {
            res = ((res * 31) + get(i).hashCode());
        }
        return res;
    }

    @Override // LIST
    public final int indexOf(Object target) {
        int res = -1;
        if (target != null) {
            int n = size();
            for (int i = 0; i < n; i++) {
                if (target.equals(get(i))) {
                    res = i;
                    break;
                }
            }
        }
        return res;
    }

    /**
     * Returns an unmodifiable iterator across the elements in this collection. The iterator cannot
     * remove elements.
     */
    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public int copyElements(int offset, Object[] dst) {
        int stop = size() + offset;
        for (int i = offset; i < stop; i++) {
            dst[i] = get(i - offset);
        }
        return stop;
    }

    @Override // LIST
    public final ImmutableListIterator listIterator(int index) {
        int sz = size();
        if ((index < 0) || (index > sz)) {
            throw new IndexOutOfBoundsException(MiscUtils.badPositionMessage("index", index, sz));
        }
        return (isEmpty() ? EMPTY_ITERATOR : new ImmutableListIterator(this, index));
    }

    @Override // LIST
    public final int lastIndexOf(Object target) {
        int res = -1;
        if (target != null) {
            for (int i = (size() - 1); i >= 0; i--) {
                if (target.equals(get(i))) {
                    res = i;
                    break;
                }
            }
        }
        return res;
    }

    @Override // LIST
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    /**
     * Guaranteed to throw an exception and leave the collection unmodified.
     *
     * @throws UnsupportedOperationException always
     */
    @Override // LIST
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    /**
     * Guaranteed to throw an exception and leave the collection unmodified.
     *
     * @throws UnsupportedOperationException always
     */
    @Override // List
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }
}
