/*
 * Continuation that resumes the view model's suspended journal report load: on resume it stores
 * the result, sets the top bit of state and calls loadJournalReport again passing itself, so that
 * call continues with the saved state.
 */
package app.core;

import kotlin.coroutines.Continuation;

import com.yourname.qaqaccounting.ui.reports.ComprehensiveReportViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReportLoadContinuation extends ContinuationImpl {

    public final ComprehensiveReportViewModel model;
    public int state;
    public Object result;
    public ComprehensiveReportViewModel viewModel;
    public String label;

    public ReportLoadContinuation(ComprehensiveReportViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.model = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= 0x80000000;
        return this.model.loadJournalReport(0L, 0L, null, this);
    }
}
