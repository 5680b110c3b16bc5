package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for collector.emit. The sign bit set on label marks the call as a resumption.
 */
public final class CoroutineValueContinuation extends ContinuationImpl {
    public Object result;
    public final ReportsCollector collector;
    public int label;

    public CoroutineValueContinuation(ReportsCollector reportsCollector, Continuation continuation) {
        super(continuation);
        this.collector = reportsCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
