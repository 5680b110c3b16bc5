/*
 * Holds the suspended state of loadProfitReport; when resumed, it stores the result and calls back
 * into that function with itself as the continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.yourname.qaqaccounting.ui.reports.ComprehensiveReportViewModel;

public final class ComprehensiveReportViewModelTask extends ContinuationImpl {
   public Object result;
   /**
    * Resume point of the suspended call; its sign bit is set below on every resumption.
    */
   public int label;
   public final ComprehensiveReportViewModel viewModel;
   public String reportType;
   public ComprehensiveReportViewModel reportModel;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags the continuation as resumed before re-entering the suspend function.
      this.label |= Integer.MIN_VALUE;
      return this.viewModel.loadProfitReport(0L, 0L, null, this);
   }

   public ComprehensiveReportViewModelTask(ComprehensiveReportViewModel viewModel, Continuation completion) {
      super(completion);
      this.viewModel = viewModel;
   }
}
