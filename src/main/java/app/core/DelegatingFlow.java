package app.core;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

import app.core.mf2;
import app.core.of2;
import app.core.qq0;

/**
 * Forwards collection and value reads unchanged to the wrapped flow.
 */
public final class DelegatingFlow implements mf2, Flow {

    public final mf2 delegate;

    public DelegatingFlow(of2 flow) {
        this.delegate = flow;
    }

    @Override
    public Object IlI1lI(qq0 collector, Continuation continuation) {
        return this.delegate.IlI1lI(collector, continuation);
    }

    @Override
    public Object getValue() {
        return this.delegate.getValue();
    }
}
