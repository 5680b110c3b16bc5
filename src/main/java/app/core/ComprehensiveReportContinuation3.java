/*
 * Holds the suspended state of loadServiceInvoicesReport: the captured view model, the report
 * type, the time range, the last result and the resume label. invokeSuspend saves the incoming
 * result and sets the label's sign bit to mark a resumption. It then calls back into that method
 * with this object as its continuation.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import com.yourname.qaqaccounting.ui.reports.ComprehensiveReportViewModel;

public final class ComprehensiveReportContinuation3 extends ContinuationImpl {
    public ComprehensiveReportViewModel capturedViewModel;
    public String reportType;
    public long startTime;
    public long endTime;
    public Object result;
    public int label;
    public final ComprehensiveReportViewModel viewModel;

    public ComprehensiveReportContinuation3(ComprehensiveReportViewModel comprehensiveReportViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = comprehensiveReportViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadServiceInvoicesReport(0L, 0L, null, this);
    }
}
