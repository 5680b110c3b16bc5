/*
 * Continuation that re-enters WorkSpecCollector.collectOnce when a suspended collection resumes,
 * carrying the resumed result and the label between calls.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final WorkSpecCollector owner;

    public SuspendContinuation(WorkSpecCollector workSpecCollector, Continuation continuation) {
        super(continuation);
        this.owner = workSpecCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit while keeping the lower bits of label, marking this continuation as
        // resuming before collectOnce receives it again.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collectOnce(0, this);
    }
}
