/*
 * Iterates ints from first toward last in steps of step, with last included. nextInt stops only on
 * an exact match with last, so last must be first plus a whole number of steps; for example, first
 * 1, last 7, step 2 yields 1, 3, 5, 7. The iterator is read-only: remove always throws.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IntRangeIterator implements Iterator {
    public final int step;
    public final int last;
    public boolean hasNext;
    public int next;

    public IntRangeIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        boolean hasElements = true;
        // Empty when the step is positive and first > last, or the step is zero or negative and
        // first < last; for example, first 5, last 1, step 1 yields nothing.
        if (step <= 0 ? first < last : first > last) {
            hasElements = false;
        }
        this.hasNext = hasElements;
        // An empty iterator parks next at last with hasNext false, so the first nextInt call
        // reaches the last-value check and throws NoSuchElementException.
        this.next = !hasElements ? last : first;
    }

    public final Object nextValue() {
        return Integer.valueOf(nextInt());
    }

    public final int nextInt() {
        int value = this.next;
        // Reaching last returns it once and clears hasNext; a further call finds next still equal
        // to last and throws.
        if (value == this.last) {
            if (!this.hasNext) {
                throw new NoSuchElementException();
            }
            this.hasNext = false;
        } else {
            this.next = this.step + value;
        }
        return value;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNext;
    }

    public final void throwReadOnly() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object next() {
        return nextValue();
    }

    @Override
    public final void remove() {
        throwReadOnly();
        throw null;
    }
}
