/*
 * Read-only base for list iterators. add, set and remove always throw
 * UnsupportedOperationException, and the ListIterator navigation methods are left to subclasses.
 * $opcode only picks which switch branch or reject helper runs. Every branch throws the same
 * exception type, so the opcode does not change what a caller sees.
 */
package app.core;

import java.util.Iterator;
import java.util.ListIterator;

public abstract class UnsupportedListIterator implements ListIterator, Iterator {
    public final int $opcode;

    public UnsupportedListIterator(int i) {
        this.$opcode = i;
    }

    /**
     * Each reject helper always throws, and remove calls one of them per opcode.
     */
    public final void rejectRemove() {
        throw new UnsupportedOperationException();
    }

    public final void rejectRemoveSecond() {
        throw new UnsupportedOperationException();
    }

    public final void rejectRemoveOther() {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        switch (this.$opcode) {
            case 0:
                throw new UnsupportedOperationException();
            case 1:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (this.$opcode) {
            case 0:
                // The throw null after each helper call is never reached, because the helper
                // always throws first.
                rejectRemove();
                throw null;
            case 1:
                rejectRemoveSecond();
                throw null;
            default:
                rejectRemoveOther();
                throw null;
        }
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        switch (this.$opcode) {
            case 0:
                throw new UnsupportedOperationException();
            case 1:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }
}
