/*
 * Handles clicks for several buttons of the financial reports screen with one listener class, the
 * kind value picking the action. Kinds 0 to 2 start a coroutine in the activity's lifecycle scope,
 * so the work is cancelled when the activity is destroyed; kind 3 closes the screen, and any other
 * value opens the comprehensive report detail screen for discounts.
 */
package app.core;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;

import com.yourname.qaqaccounting.ui.reports.ComprehensiveReportDetailActivity;
import com.yourname.qaqaccounting.ui.reports.FinancialReportsActivity;

public final class FinancialReportsClickListener implements View.OnClickListener {
    // instance fields
    public final int kind;
    public final FinancialReportsActivity activity;

    public FinancialReportsClickListener(FinancialReportsActivity financialReportsActivity, int i) {
        this.kind = i;
        this.activity = financialReportsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FinancialReportsActivity activity = this.activity;
        int i = this.kind;
        int defaultValue = FinancialReportsActivity.DEFAULT_VALUE;
        switch (i) {
            case 0:
                // Throws NullPointerException if the listener was built with a null activity;
                // every branch repeats this check.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // EmptyCoroutineContext adds nothing, so the coroutine runs on the lifecycle
                // scope's own dispatcher and starts right away.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FinancialReportTask(activity, null));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FinancialReportsPrint(activity, null));
                return;
            case 2:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FinancialReportsExport(activity, null));
                return;
            case 3:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Both extras are plain strings: REPORT_TYPE is DISCOUNTS and REPORT_TITLE carries
                // an Arabic heading for the detail screen.
                Intent intent = new Intent(activity, ComprehensiveReportDetailActivity.class);
                intent.putExtra("REPORT_TYPE", "DISCOUNTS");
                intent.putExtra("REPORT_TITLE", "تقرير الخصومات الممنوحة للعملاء");
                activity.startActivity(intent);
                return;
        }
    }
}
