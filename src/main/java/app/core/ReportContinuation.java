/*
 * Continuation for ComprehensiveReportViewModel.loadInventoryValuationReport. On resume it records
 * the resumed value, sets the sign bit of label and calls that function again, passing itself as
 * the continuation.
 */
package app.core;

import com.yourname.qaqaccounting.ui.reports.ComprehensiveReportViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReportContinuation extends ContinuationImpl {
    public String cachedKey;
    public ComprehensiveReportViewModel savedModel;
    public final ComprehensiveReportViewModel model;
    public Object result;
    public int label;

    public ReportContinuation(ComprehensiveReportViewModel comprehensiveReportViewModel, Continuation completion) {
        super(completion);
        this.model = comprehensiveReportViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the top bit and leaves the lower bits of label
        // intact, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.model.loadInventoryValuationReport(null, this);
    }
}
