/*
 * Bidirectional list iterator over a fixed number of positions, leaving element lookup to
 * subclasses through elementAt. Only the cursor index changes; size is fixed at construction. next
 * reads at the cursor and then advances, previous steps back and then reads, so the position
 * arithmetic follows the ListIterator contract.
 */
package app.core;

import java.util.NoSuchElementException;

public abstract class FixedSizeListIterator extends UnsupportedListIterator {
    public final int size;
    public int index;

    public FixedSizeListIterator(int size, int index) {
        super(0);
        // The starting cursor is validated against size before any field is set, so a rejected
        // index never leaves a half-built iterator.
        ViewFinder.checkPositionIndex(index, size);

        this.size = size;
        this.index = index;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final int previousIndex() {
        return this.index - 1;
    }

    public abstract Object elementAt(int position);

    @Override
    public final Object next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        }
        // Post-increment: reads the current position, then moves past it. With size 3 and index 2
        // this returns elementAt(2) and leaves index 3, so hasNext becomes false.
        return this.elementAt(this.index++);
    }

    @Override
    public final Object previous() {
        if (!this.hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Pre-decrement: steps back first, then reads. With index 3 this returns elementAt(2) and
        // leaves index 2, so calling next again returns the same element.
        return this.elementAt(--this.index);
    }
}
