/*
 * Keeps the saved state of ComprehensiveReportViewModel.loadTaxReport across suspension: a view
 * model, a string, two longs, a double, the resumed result and an int label. invokeSuspend stores
 * the result, sets the top bit of result5, and calls loadTaxReport again with 0L, 0L and null plus
 * this object.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import com.yourname.qaqaccounting.ui.reports.ComprehensiveReportViewModel;

    // Continuation subclass for suspend function calls
    public final class ComprehensiveReportContinuation2 extends ContinuationImpl {
        public ComprehensiveReportViewModel savedViewModel;
        public String result1;
        public long result2;
        public long result3;
        public double result4;
        public Object result;
        public int result5;
        /**
         * The receiver whose loadTaxReport is re-entered; savedViewModel is a separate slot.
         */
        public final ComprehensiveReportViewModel viewModel;

    public ComprehensiveReportContinuation2(ComprehensiveReportViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel=viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.result5 |= Integer.MIN_VALUE;
        return this.viewModel.loadTaxReport(0L, 0L, null, this);
    }
}
