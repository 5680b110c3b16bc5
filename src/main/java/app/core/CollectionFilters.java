/*
 * Static helpers that edit collections in place using a boolean predicate. One removes through an
 * iterator and reports whether anything changed. The other compacts an ArrayList by shifting the
 * elements it keeps forward, then trims the leftover tail from the end.
 */
package app.core;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.core.s10;

public abstract class CollectionFilters extends s10 {
    /**
     * Removes each element whose predicate result equals z, so z=true drops matches and z=false
     * drops non-matches; e.g. [1,2,3] with isEven and z=true leaves [1,3] and returns true.
     */
    public static final boolean removeAllMatching(Collection collection, Function1 predicate, boolean z) {
        Iterator it = collection.iterator();
        boolean anyRemoved = false;
        while (it.hasNext()) {
            if (((Boolean) predicate.invoke(it.next())).booleanValue() == z) {
                it.remove();
                anyRemoved = true;
            }
        }
        return anyRemoved;
    }

    public static void addAllArray(AbstractList abstractList, Object[] elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        abstractList.addAll(Arrays.asList(elements));
    }

    /**
     * Keeps only elements for which the predicate returns false, copying each kept one down to
     * slot count2; e.g. [a,b,c,d] dropping b becomes [a,c,d,d] with count2=3, then index 3 is
     * removed.
     */
    public static void retainMatching(ArrayList list, Function1 predicate) {
        IntRange indices = new IntRange(0, CollectionsKt.getLastIndex(list));
        int repeat = indices.getLast();
        boolean z2 = repeat >= 0;
        int count2 = 0;
        int current = z2 ? 0 : repeat;
        while (z2) {
            int following;
            if (current == repeat) {
                if (!z2) {
                    throw new NoSuchElementException();
                }
                z2 = false;
                following = current;
            } else {
                following = current + 1;
            }
            Object next = list.get(current);
            if (!((Boolean) predicate.invoke(next)).booleanValue()) {
                if (count2 != current) {
                    list.set(count2, next);
                }
                count2++;
            }
            current = following;
        }
        if (count2 >= list.size()) {
            return;
        }
        // Removing from the last index down to count2 means no remaining element shifts; an empty
        // list has already returned at the size check.
        int first = CollectionsKt.getLastIndex(list);
        if (count2 > first) {
            return;
        }
        while (true) {
            list.remove(first);
            if (first == count2) {
                return;
            } else {
                first--;
            }
        }
    }
}
