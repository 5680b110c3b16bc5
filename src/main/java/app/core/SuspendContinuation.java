package app.core;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends AbstractJobNode {
    public int label;
    public Object result;
    public final WorkSpecCollector owner;

    public SuspendContinuation(WorkSpecCollector workSpecCollector, Continuation continuation) {
        this.owner = workSpecCollector;
        super(continuation);
    }

    @Override // app.core.AbstractJobNode
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collectOnce(0, this);
    }
}
