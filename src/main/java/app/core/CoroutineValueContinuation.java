package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for collector.collect. The sign bit set on label marks the call as a resumption.
 */
public final class CoroutineValueContinuation extends ContinuationImpl {
    public Object result;
    public final ReportsCollector collector;
    public int label;

    public CoroutineValueContinuation(ReportsCollector reportsCollector, ContinuationStep continuation) {
        super(continuation);
        this.collector = reportsCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.collect(null, this);
    }
}
