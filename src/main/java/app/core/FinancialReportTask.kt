/*
 * Shows a progress toast, reads the current income statement figures and period label from the
 * view model, has ReportSharer.summarize build a PDF from them and shares it. A failed result
 * shows its message in a long toast instead. FinancialReportTask wraps the function as a coroutine
 * body.
 */
package app.core

import com.yourname.qaqaccounting.ui.reports.FinancialReportsActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * SERVICE: Handles financial report creation and sharing
 */

/**
 * The income statement export coroutine started by FinancialReportsClickListener (kind 0): runs
 * financialReportTask.
 */
class FinancialReportTask(
    private val activity: FinancialReportsActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope and the completion argument are ignored; the call only delegates.
     */
    override suspend operator fun invoke(scope: CoroutineScope) = financialReportTask(activity)
}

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

    // Both values are read once from .value, so later state changes do not alter this report.
    val state = activity.viewModel.reportState.value
    val monthLabel = activity.viewModel.periodLabel.value

    val result = ReportSharer.summarize(
        revenue = state.salesRevenue,
        costOfSales = state.cogs,
        grossProfit = state.grossProfit,
        expenses = state.expenses,
        netProfit = state.netProfit,
        activity = activity,
        title = monthLabel
    )
    if (result.isSuccess) {
        ReportSharer.sharePdf(activity, result.getOrThrow(), "قائمة الدخل والأرباح ($monthLabel)")
    }

    // A Result holds either a value or an exception, so only one of the two branches runs.
    result.exceptionOrNull()?.let {
        android.widget.Toast.makeText(
            activity,
            "فشل إنشاء التقرير: ${it.message}",
            android.widget.Toast.LENGTH_LONG
        ).show()
    }
}
