package app.core;

/**
 * Resume state for collector.collect. The sign bit set on label marks the call as a resumption.
 */
public final class CoroutineValueContinuation extends AbstractJobNode {
    public Object result;
    public final ReportsCollector collector;
    public int label;

    public CoroutineValueContinuation(ReportsCollector reportsCollector, ContinuationStep continuation) {
        super(continuation);
        this.collector = reportsCollector;
    }

    @Override // app.core.AbstractJobNode
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.collect(null, this);
    }
}
