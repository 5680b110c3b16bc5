/*
 * Coroutine continuation for the view model's loadStockStatusReport. It keeps the saved view model
 * and text across suspension. On resume it stores the result, sets label's sign bit and calls
 * loadStockStatusReport again with itself.
 */
package app.core;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.yourname.qaqaccounting.ui.reports.ComprehensiveReportViewModel;

public final class ReportContinuation2 extends ContinuationImpl {
    public ComprehensiveReportViewModel savedViewModel;
    public String savedText;
    public Object result;
    public int label;
    public final ComprehensiveReportViewModel this$0;

    public ReportContinuation2(ComprehensiveReportViewModel comprehensiveReportViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = comprehensiveReportViewModel;
    }

    @Override // app.core.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks re-entry, so loadStockStatusReport resumes from label instead of
        // starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadStockStatusReport(null, this);
    }
}
