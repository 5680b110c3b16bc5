package app.core;

import kotlin.coroutines.Continuation;

import com.yourname.qaqaccounting.ui.reports.ComprehensiveReportViewModel;

import app.core.v60;

public final class ReportLoadContinuation extends v60 {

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
    public final Object I1lI1l(Object result) {
        this.result = result;
        // Stores the result and sets the top bit of state while keeping its lower bits, then
        // re-enters loadJournalReport with this object as the continuation.
        this.state |= 0x80000000;
        return ComprehensiveReportViewModel.loadJournalReport(this.model, 0L, 0L, null, this);
    }
}
