/*
 * Gives a fixed collection Set equality and hashing. Two sets are equal when their sizes match and
 * one contains all of the other. The hash is the sum of the element hashes, so results agree with
 * other Set implementations.
 */
package app.core;

import java.util.Iterator;
import java.util.Set;

public abstract class AbstractImmutableSet extends FixedCollection implements Set {
    public transient ImmutableListBase asListView;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj != this) {
            if (obj instanceof Set) {
                Set set = (Set) obj;
                try {
                    // Equal size plus containsAll means the same elements; a ClassCastException or
                    // NullPointerException thrown during the lookup counts as not equal.
                    if (size() == set.size() && containsAll(set)) {
                        return true;
                    }
                } catch (ClassCastException | NullPointerException unused) {
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Iterator it = iterator();
        int iHashCode = 0;
        while (it.hasNext()) {
            Object next = it.next();
            // Null elements add 0 and the int sum wraps on overflow, so element order never
            // changes the result.
            iHashCode += next != null ? next.hashCode() : 0;
        }
        return iHashCode;
    }
}
