package app.core;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/** Sequence backed either by an {@link Iterable} (kind 0) or by a single {@link Iterator}. */
public final class WrappedIterable implements Sequence {

    public final int kind;

    public final Object source;

    public WrappedIterable(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override 
    public final Iterator iterator() {
        // For any kind other than 0, every call returns the same iterator, so the sequence can be
        // walked only once.
        switch (this.kind) {
            case 0:
                return ((Iterable<?>) this.source).iterator();
            default:
                return (Iterator<?>) this.source;
        }
    }
}
