/*
 * Kotlin Sequence with two modes fixed by the constructor used. Kind 0 wraps a MatchEntry with
 * MatchNextFunction.INSTANCE and iterates through ChainIterator; kind 1 wraps a BaseSequence with
 * a CallbackHandler and iterates through MappingIterator. Each iterator() call builds a new
 * iterator from this object.
 */
package app.core;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class DualIterable implements Sequence {
    public final int kind;
    public final Function1 factory;
    public final Object source;

    public DualIterable(MatchEntry source) {
        this.source = source;
        this.factory = MatchNextFunction.INSTANCE;
        this.kind = 0;
    }

    public DualIterable(BaseSequence source, CallbackHandler handler) {
        this.kind = 1;
        this.source = source;
        this.factory = handler;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new ChainIterator(this);
            default:
                return new MappingIterator(this);
        }
    }
}
