package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public abstract class SequenceList {
    public static final List ITEMS;

    static {
        Iterator iterator = Preconditions2.emptyIterator();
        Intrinsics.checkNotNullParameter(iterator, "<this>");
        IteratorSequence iteratorSequence = new IteratorSequence(1, iterator);
        Sequence sequence = iteratorSequence;
        ITEMS = SequencesKt.toList(!(sequence instanceof ConstrainedSequence) ? new ConstrainedSequence(iteratorSequence) : sequence);
    }
}
