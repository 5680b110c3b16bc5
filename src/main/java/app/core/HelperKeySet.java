/*
 * Walks the array set's value array by position rather than through a copy. Each iterator captures
 * the count when it is made, so values added afterwards are not visited, and remove shrinks that
 * captured count to match the set.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Key set of an ArraySetCollectionHelper. Each iterator walks the values live when it was made;
 * its remove() takes the last returned value out of the set.
 */
public final class HelperKeySet implements Iterable<Object> {
    public final ArraySetCollectionHelper helper;
    public final int kind;

    public HelperKeySet(ArraySetCollectionHelper helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public final Iterator<Object> iterator() {
        final ArraySet set = this.helper.set;
        return new Iterator<Object>() {
            int size = set.count;
            int index;
            boolean canRemove;

            @Override
            public boolean hasNext() {
                return this.index < this.size;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                Object value = set.values[this.index];
                this.index++;
                this.canRemove = true;
                return value;
            }

            @Override
            public void remove() {
                if (!this.canRemove) {
                    throw new IllegalStateException();
                }
                // After next, index points one past the returned value. Stepping it back makes
                // removeAt drop that value, and the element shifted down into its slot is read
                // next: with [a, b, c], removing after b leaves index 1 on c. Clearing canRemove
                // stops a second remove.
                this.index--;
                this.size--;
                this.canRemove = false;
                set.removeAt(this.index);
            }
        };
    }
}
