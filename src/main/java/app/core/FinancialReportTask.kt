package app.core

import com.yourname.qaqaccounting.ui.reports.FinancialReportsActivity

/**
 * SERVICE: Handles financial report creation and sharing
 */

/**
 * Generates financial report and shares it via PDF
 *
 * @param activity FinancialReportsActivity context
 */
suspend fun financialReportTask(activity: FinancialReportsActivity) {
    android.widget.Toast.makeText(
        activity,
        "جاري إنشاء تقرير قائمة الدخل...",
        android.widget.Toast.LENGTH_SHORT
    ).show()

    // Both values are read once, so the report shows the state at call time and later updates are
    // ignored.
    val state = activity.viewModel.incomeStatement.value
    val monthLabel = activity.viewModel.selectedMonth.value

    val result = ReportSharer.summarize(
        totalRevenue = state.totalRevenue,
        totalCogs = state.totalCogs,
        grossProfit = state.grossProfit,
        totalOpex = state.totalOpex,
        netIncome = state.netIncome,
        activity = activity,
        monthName = monthLabel
    )
    // getOrThrow cannot throw here because isSuccess was checked; the month label is appended to
    // the share title in parentheses.
    if (result.isSuccess) {
        ReportSharer.sharePdf(activity, result.getOrThrow(), "قائمة الدخل والأرباح ($monthLabel)")
    }

    // Only a failed summary reaches this toast, with the longer duration.
    result.exceptionOrNull()?.let {
        android.widget.Toast.makeText(
            activity,
            "فشل إنشاء التقرير: ${it.message}",
            android.widget.Toast.LENGTH_LONG
        ).show()
    }
}
