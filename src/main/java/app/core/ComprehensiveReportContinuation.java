/*
 * Carries the state of a suspended loadStockValueReport call on a fixed view model, so the report
 * load can continue after suspending; each resume calls it again on model with this object.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.yourname.qaqaccounting.ui.reports.ComprehensiveReportViewModel;

public final class ComprehensiveReportContinuation extends ContinuationImpl {
    public String reportKey;
    public ComprehensiveReportViewModel viewModel;

  public int stateFlags;
    public Object result;
    public final ComprehensiveReportViewModel model;

    public ComprehensiveReportContinuation(ComprehensiveReportViewModel operationsViewModel, Continuation completion) {
        super(completion);
        model = operationsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of stateFlags is set on each resume, and the report key passed on is null,
        // so any key in use has to come from this object's fields.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.model.loadStockValueReport(null, this);
    }
}
