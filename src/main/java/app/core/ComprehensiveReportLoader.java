/*
 * Resumes the suspended loadCashBoxReport call in ComprehensiveReportViewModel, keeping its state
 * across suspension points.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import com.yourname.qaqaccounting.ui.reports.ComprehensiveReportViewModel;

public final class ComprehensiveReportLoader extends ContinuationImpl {
    /**
     * Hold locals of the suspended call between resumptions.
     */
    public ComprehensiveReportViewModel spilledModel;
    public String spilledText;
    public Object result;
    public int label;
    public final ComprehensiveReportViewModel model;

    public ComprehensiveReportLoader(ComprehensiveReportViewModel comprehensiveReportViewModel, Continuation continuation) {
        super(continuation);
        this.model = comprehensiveReportViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells loadCashBoxReport that it is being resumed, so it
        // reads its saved state rather than the zero and null arguments passed below.
        this.label |= Integer.MIN_VALUE;
        return this.model.loadCashBoxReport(0L, 0L, null, this);
    }
}
