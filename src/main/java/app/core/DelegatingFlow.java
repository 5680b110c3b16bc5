/*
 * Exposes a MutableStateFlow through the read-only StateFlow interface. Collecting, reading the
 * current value and reading the replay cache all forward to the wrapped flow, so holders of this
 * object see its updates but cannot set the value through it.
 */
package app.core;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class DelegatingFlow implements StateFlow {

    public final StateFlow delegate;

    public DelegatingFlow(MutableStateFlow flow) {
        this.delegate = flow;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return this.delegate.collect(collector, continuation);
    }

    @Override
    public Object getValue() {
        return this.delegate.getValue();
    }

    @Override
    public List getReplayCache() {
        return this.delegate.getReplayCache();
    }
}
