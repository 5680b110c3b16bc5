/*
 * Implements a Set over two parallel arrays: hashes, kept in ascending order, and values, holding
 * the element whose hash sits at the same index. Lookups go through indexOf, which binary-searches
 * the hashes and then scans neighbours with the same hash; add and removeAt shift both arrays
 * together so the order holds. Storage comes from allocArrays and goes back through recycleArrays,
 * and these share two static pools of length-4 and length-8 arrays across every instance under the
 * class lock. Iteration goes through a lazily created ArraySetCollectionHelper.
 */
package app.core;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/**
 * ArraySet keeps its items in an Object array, with a sorted array of their hash codes beside
 * it, so the Object array contains only one item for each entry in the set.
 *
 * <p>Lookups require a binary search over the hash codes, and adds and removes require
 * inserting and deleting entries in the arrays.</p>
 *
 * <p>Unlike most other standard Java containers it will shrink its array as items are
 * removed from it.</p>
 */
public final class ArraySet implements Collection, Set {
    /**
     * Caches of small array objects (sizes 4 and 8, at most 10 of each).  The cache
     * Object[] variable is a pointer to a linked list of array objects.
     * The first entry in the array is a pointer to the next array in the
     * list; the second entry is a pointer to the int[] hash code array for it.
     */
    public static Object[] sBaseCache;
    /**
     * Counts the length-4 arrays linked in sBaseCache; recycleArrays increments it and allocArrays
     * decrements it, both while holding the ArraySet.class lock.
     */
    public static int sBaseCacheSize;
    /**
     * Head of the pool of length-8 value arrays, linked the same way as sBaseCache and counted by
     * sTwiceBaseCacheSize.
     */
    public static Object[] sTwiceBaseCache;
    public static int sTwiceBaseCacheSize;
    
    /**
     * Shared zero-length arrays used by each empty instance, so an empty set allocates nothing;
     * having no slots, they can never be written.
     */
    public static final int[] EMPTY_INTS = new int[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];
    
    /**
     * Sorted ascending and parallel to values; only indices below count hold live entries.
     */
    public int[] hashes;
    public Object[] values;
    /**
     * Number of live elements, never more than hashes.length.
     */
    public int count;

    /**
     * Created by the first iterator call and reused by later ones.
     */
    public ArraySetCollectionHelper collectionView;

    /**
     * Hands arrays of size 4 or 8 back to their cache, unless that cache is full.
     */
    public static void recycleArrays(final int[] array, final Object[] array2, final int n) {
        // Only lengths 4 and 8 are pooled; arrays of any other length are dropped. The value array
        // becomes the list node: slot 0 links to the previous head and slot 1 carries its hash
        // array. Slots 2 to n-1 are cleared so pooled arrays hold no former elements.
        if (array.length == 8) {
            synchronized (ArraySet.class) {
                if (ArraySet.sTwiceBaseCacheSize < 10) {
                    array2[0] = ArraySet.sTwiceBaseCache;
                    array2[1] = array;
                    for (int i = n - 1; i >= 2; --i) {
                        array2[i] = null;
                    }
                    ArraySet.sTwiceBaseCache = array2;
                    ++ArraySet.sTwiceBaseCacheSize;
                }
            }
        }
        else if (array.length == 4) {
            synchronized (ArraySet.class) {
                if (ArraySet.sBaseCacheSize < 10) {
                    array2[0] = ArraySet.sBaseCache;
                    array2[1] = array;
                    for (int j = n - 1; j >= 2; --j) {
                        array2[j] = null;
                    }
                    ArraySet.sBaseCache = array2;
                    ++ArraySet.sBaseCacheSize;
                }
            }
        }
    }

    /**
     * Removes the element at index n, which must be in 0..count-1, keeping both arrays sorted and
     * without gaps. A set with one element switches to the shared empty arrays and hands its own
     * arrays to the pool.
     */
    public final void removeAt(final int n) {
        final Object[] values = this.values;
        final Object o = values[n];
        final int count = this.count;
        if (count <= 1) {
            recycleArrays(this.hashes, values, count);
            this.hashes = ArraySet.EMPTY_INTS;
            this.values = ArraySet.EMPTY_OBJECTS;
            this.count = 0;
        }
        else {
            // These locals keep the old arrays, because allocArrays replaces the fields and the
            // copies below read from the old ones.
            final int[] hashes = this.hashes;
            // Shrinks when capacity is above 8 and less than a third is in use; count here is the
            // size before removal. Example: capacity 30 and count 9 gives 9 < 10, so the new
            // capacity is 9 + 4 = 13; count 6 would give 8.
            if (hashes.length > 8 && count < hashes.length / 3) {
                allocArrays(count > 8 ? (count + (count >> 1)) : 8);
                --this.count;
                if (n > 0) {
                    // Copies the part before n, then the part after n moved down by one, which
                    // skips the removed slot.
                    System.arraycopy(hashes, 0, this.hashes, 0, n);
                    System.arraycopy(values, 0, this.values, 0, n);
                }
                final int count2 = this.count;
                if (n < count2) {
                    final int n2 = n + 1;
                    System.arraycopy(hashes, n2, this.hashes, n, count2 - n);
                    System.arraycopy(values, n2, this.values, n, this.count - n);
                }
            }
            else {
                // Without shrinking, the tail moves down in place and the freed last slot is set
                // to null so it no longer holds a reference.
                --this.count;
                if (n < this.count) {
                    final int n3 = n + 1;
                    System.arraycopy(hashes, n3, hashes, n, count - 1 - n);
                    final Object[] values2 = this.values;
                    System.arraycopy(values2, n3, values2, n, this.count - n);
                }
                this.values[this.count] = null;
            }
        }
    }
    
    /**
     * Finds o given its hash n. It returns the index, or else a negative value. That is the binary
     * search's own negative result when no element has hash n, or ~i when equal hashes exist but
     * none matches; i is the slot just past that run, so add inserts after it. Example: hashes
     * [3,5,5,7] and an unmatched object with hash 5 give i = 3, returning ~3 = -4.
     */
    public final int indexOf(final int n, final Object o) {
        final int count = this.count;
        // An empty set returns -1, which is ~0: insert at the front.
        if (count == 0) {
            return -1;
        }
        final int binarySearchInts = FontSearchUtils.binarySearchInts(count, n, this.hashes);
        if (binarySearchInts >= 0) {
            if (o.equals(this.values[binarySearchInts])) {
                return binarySearchInts;
            }
            int i;
            // The forward scan runs first and leaves i at the end of the run, which the not-found
            // result needs; the backward scan then checks earlier equal hashes.
            for (i = binarySearchInts + 1; i < count && this.hashes[i] == n; ++i) {
                if (o.equals(this.values[i])) {
                    return i;
                }
            }
            int j = binarySearchInts - 1;
            while (j >= 0) {
                if (this.hashes[j] != n) {
                    return ~i;
                }
                if (o.equals(this.values[j])) {
                    return j;
                }
                --j;
            }
            return ~i;
        }
        return binarySearchInts;
    }
    
    /**
     * The same search as indexOf, for the null element, which is stored with hash 0 and matched by
     * identity rather than equals.
     */
    public final int indexOfNull() {
        final int count = this.count;
        if (count == 0) {
            return -1;
        }
        final int binarySearchInts = FontSearchUtils.binarySearchInts(count, 0, this.hashes);
        if (binarySearchInts >= 0) {
            if (this.values[binarySearchInts] == null) {
                return binarySearchInts;
            }
            int i;
            for (i = binarySearchInts + 1; i < count && this.hashes[i] == 0; ++i) {
                if (this.values[i] == null) {
                    return i;
                }
            }
            int j = binarySearchInts - 1;
            while (j >= 0) {
                if (this.hashes[j] != 0) {
                    return ~i;
                }
                if (this.values[j] == null) {
                    return j;
                }
                --j;
            }
            return ~i;
        }
        return binarySearchInts;
    }
    
    /**
     * Create a new ArraySet with a given initial capacity.
     */
    public ArraySet(int n) {
        // Capacity 0 uses the shared empty arrays; any other capacity goes through allocArrays,
        // which can reuse a pooled array when the capacity is exactly 4 or 8.
        if (n == 0) {
            this.hashes = ArraySet.EMPTY_INTS;
            this.values = ArraySet.EMPTY_OBJECTS;
        }
        else {
            this.allocArrays(n);
        }
        this.count = 0;
    }
    
    /**
     * Replaces hashes and values with arrays of length n and copies nothing, so callers must keep
     * the old arrays themselves. For 4 or 8 it pops the pool head, takes the hash array back from
     * slot 1 and clears both link slots. When that pool is empty it falls through to plain
     * allocation.
     */
    public final void allocArrays(final int n) {
        if (n == 8) {
            synchronized (ArraySet.class) {
                if (ArraySet.sTwiceBaseCache != null) {
                    final Object[] sTwiceBaseCache = ArraySet.sTwiceBaseCache;
                    this.values = sTwiceBaseCache;
                    ArraySet.sTwiceBaseCache = (Object[])sTwiceBaseCache[0];
                    this.hashes = (int[])sTwiceBaseCache[1];
                    sTwiceBaseCache[1] = (sTwiceBaseCache[0] = null);
                    --ArraySet.sTwiceBaseCacheSize;
                    return;
                }
            }
        }
        else if (n == 4) {
            synchronized (ArraySet.class) {
                if (ArraySet.sBaseCache != null) {
                    final Object[] sBaseCache = ArraySet.sBaseCache;
                    this.values = sBaseCache;
                    ArraySet.sBaseCache = (Object[])sBaseCache[0];
                    this.hashes = (int[])sBaseCache[1];
                    sBaseCache[1] = (sBaseCache[0] = null);
                    --ArraySet.sBaseCacheSize;
                    return;
                }
            }
        }
        this.hashes = new int[n];
        this.values = new Object[n];
    }

    /**
     * Returns false when the element is already there. Otherwise the negative lookup result is
     * complemented into the insertion point, which keeps the hashes sorted; null is stored with
     * hash 0.
     */
    @Override
    public final boolean add(Object obj) {
        int n;
        int n2;

        if (obj == null) {
            n = indexOfNull();
            n2 = 0;
        } else {
            n2 = obj.hashCode();
            n = indexOf(n2, obj);
        }
        if (n >= 0) {
            return false;
        }
        n = ~n;
        final int count = this.count;

        final int[] hashes = this.hashes;
        if (count >= hashes.length) {
            int n3;
            // Growth steps: below 4 becomes 4, 4 to 7 becomes 8, and 8 or more grows by half.
            // Example: count 8 gives 12, then 12 gives 18.
            if (count >= 8) {
                n3 = count + (count >> 1);
            }
            else {
                n3 = ((count >= 4) ? 8 : 4);
            }

            final Object[] values = this.values;
            this.allocArrays(n3);

            if (this.hashes.length > 0) {
                System.arraycopy(hashes, 0, this.hashes, 0, hashes.length);
                System.arraycopy(values, 0, this.values, 0, values.length);
            }
            // The old arrays are recycled only after their contents are copied, because recycling
            // overwrites their first two slots.
            recycleArrays(hashes, values, this.count);
        }
        // Opens slot n by moving the tail one place right in both arrays.
        if (n < this.count) {
            System.arraycopy(this.hashes, n, this.hashes, n + 1, this.count - n);
            System.arraycopy(this.values, n, this.values, n + 1, this.count - n);
        }

        this.hashes[n] = n2;
        this.values[n] = obj;
        ++this.count;
        return true;
    }

    /**
     * Grows once, to count plus c.size(), before adding, so the single add calls need not regrow.
     * Elements already present, or repeated within c, leave that room unused. Returns true if at
     * least one add changed the set.
     */
    @Override
    public final boolean addAll(Collection c) {
        final int n = this.count + c.size();
        final int[] hashes = this.hashes;
        boolean b = false;
        if (hashes.length < n) {
            final Object[] values = this.values;
            this.allocArrays(n);
            if (this.count > 0) {
                System.arraycopy(hashes, 0, this.hashes, 0, this.count);
                System.arraycopy(values, 0, this.values, 0, this.count);
            }
            recycleArrays(hashes, values, this.count);
        }
        final Iterator iterator = c.iterator();
        while (iterator.hasNext()) {
            b |= this.add(iterator.next());
        }
        return b;
    }

    /**
     * Remove all values from the set.
     */
    @Override
    public final void clear() {
        // The arrays of a non-empty set go back to the pool when their length is 4 or 8, before
        // the empty arrays replace them.
        if (this.count != 0) {
            recycleArrays(this.hashes, this.values, this.count);
            this.hashes = ArraySet.EMPTY_INTS;
            this.values = ArraySet.EMPTY_OBJECTS;
            count = 0;
        }
    }

    @Override
    public final boolean contains(final Object o) {
        return this.indexOf(o) >= 0;
    }

    @Override
    public final boolean containsAll(Collection c) {
        final Iterator iterator = c.iterator();
        while (iterator.hasNext()) {
            if (!this.contains(iterator.next())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Equal to any Set of the same size that contains every element here. A NullPointerException
     * or ClassCastException thrown by the other set's contains counts as not equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof Set) {
            final Set set = (Set)o;
            if (this.count != set.size()) {
                return false;
            }
            try {
                for (int i = 0; i < this.count; ++i) {
                    if (!set.contains(this.values[i])) {
                        return false;
                    }
                }
                return true;
            }
            catch (NullPointerException ex) {
                return false;
            }
            catch (ClassCastException ex2) {
                return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Sums the stored hashes, with null counting as 0, so the result is the sum of element
        // hash codes; overflow wraps as int arithmetic does.
        final int[] hashes = this.hashes;
        int n = 0;
        for (int i = 0, count = this.count; i < count; ++i) {
            n += hashes[i];
        }
        return n;
    }

    /**
     * Checks for null first, so hashCode is never called on a null element.
     */
    public final int indexOf(final Object o) {
        int n;
        if (o == null) {
            n = this.indexOfNull();
        }
        else {
            n = this.indexOf(o.hashCode(), o);
        }
        return n;
    }

    @Override
    public final boolean isEmpty() {
        return this.count <= 0;
    }

    /**
     * Builds the helper and its key-set view on first use, both created with 1 as an argument, and
     * returns that cached view's iterator.
     */
    @Override
    public final Iterator iterator() {
        if (this.collectionView == null) {
            this.collectionView = new ArraySetCollectionHelper(1, this);
        }
        ArraySetCollectionHelper helper = this.collectionView;
        if (helper.keySetView == null) {
            helper.keySetView = new HelperKeySet(helper, 1);
        }
        return ((HelperKeySet) helper.keySetView).iterator();
    }

    @Override
    public final boolean remove(final Object o) {
        final int index = this.indexOf(o);
        if (index >= 0) {
            this.removeAt(index);
            return true;
        }
        return false;
    }

    @Override
    public final boolean removeAll(Collection c) {
        final Iterator iterator = c.iterator();
        boolean b = false;
        while (iterator.hasNext()) {
            b |= this.remove(iterator.next());
        }
        return b;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        boolean b = false;
        // Walks from the end so removeAt's downward shift only moves elements that were already
        // checked.
        for (int i = this.count - 1; i >= 0; --i) {
            if (!collection.contains(this.values[i])) {
                this.removeAt(i);
                b = true;
            }
        }
        return b;
    }

    @Override
    public final int size() {
        return this.count;
    }
    
    @Override
    public final Object[] toArray() {
        final Object[] copy = new Object[this.count];
        System.arraycopy(this.values, 0, copy, 0, this.count);
        return copy;
    }
    
    @Override
    public final Object[] toArray(final Object[] a) {
        Object[] array;
        if (a.length < this.count) {
            array = (Object[])Array.newInstance(a.getClass().getComponentType(), this.count);
        }
        else {
            array = a;
        }
        System.arraycopy(this.values, 0, array, 0, this.count);
        if (array.length > this.count) {
            array[this.count] = null;
        }
        return array;
    }
    
    @Override
    public final String toString() {
        if (this.isEmpty()) {
            return "{}";
        }
        // Reserves about 14 characters per element; a set that contains itself prints a marker
        // instead of calling its own toString again.
        final StringBuilder sb = new StringBuilder(this.count * 14);
        sb.append('{');
        for (int i = 0; i < this.count; ++i) {
            if (i > 0) {
                sb.append(", ");
            }
            final Object value = this.values[i];
            if (value != this) {
                sb.append(value);
            }
            else {
                sb.append("(this Set)");
            }
        }
        sb.append('}');
        return sb.toString();
    }
}
