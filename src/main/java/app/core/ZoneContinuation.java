/*
 * Suspended state for runner.emit: result holds the resumed value and label the resume point.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ZoneContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowRunner runner;

    public ZoneContinuation(FlowRunner runner, Continuation continuation) {
        super(continuation);
        this.runner = runner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label marks a resumption, so emit continues from its saved point rather
        // than restarting.
        this.label |= Integer.MIN_VALUE;
        return this.runner.emit(null, this);
    }
}
