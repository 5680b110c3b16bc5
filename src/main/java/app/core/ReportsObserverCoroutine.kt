package app.core

import com.yourname.qaqaccounting.ui.reports.FinancialReportsActivity

suspend fun observeFinancialReports(activity: FinancialReportsActivity) {
    // Each emitted report state is handed to FinancialReportBinder.
    collectWithTransform(activity.getViewModel().reportStateFlow, FinancialReportBinder(activity))
}
