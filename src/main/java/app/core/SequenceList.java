/*
 * Builds ITEMS once, when the class loads, by draining the iterator from
 * Preconditions2.emptyIterator through a sequence that may be iterated only once.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.ConstrainedOnceSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import java.util.Iterator;
import java.util.List;

public abstract class SequenceList {
    public static final List ITEMS;

    static {
        Iterator iterator = Preconditions2.emptyIterator();
        Intrinsics.checkNotNullParameter(iterator, "<this>");
        WrappedIterable iteratorSequence = new WrappedIterable(1, iterator);
        Sequence sequence = iteratorSequence;
        // Wrapping in ConstrainedOnceSequence makes a second iteration throw instead of silently
        // seeing an exhausted iterator; a sequence that is already constrained is not wrapped
        // twice.
        ITEMS = SequencesKt.toList(!(sequence instanceof ConstrainedOnceSequence) ? new ConstrainedOnceSequence(iteratorSequence) : sequence);
    }
}
