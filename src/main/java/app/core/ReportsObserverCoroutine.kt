/*
 * observeFinancialReports collects the view model's reportStateFlow through collectWithTransform,
 * using a FinancialReportBinder built for the activity. IncomeStatementObserverCoroutine wraps
 * that call as a suspend lambda that takes a scope.
 */
package app.core

import com.yourname.qaqaccounting.ui.reports.FinancialReportsActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The screen's income statement coroutine, started from initObservers: runs
 * observeFinancialReports.
 */
class IncomeStatementObserverCoroutine(
    private val activity: FinancialReportsActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used.
     */
    override suspend operator fun invoke(scope: CoroutineScope) = observeFinancialReports(activity)
}

suspend fun observeFinancialReports(activity: FinancialReportsActivity) {
    collectWithTransform(activity.getViewModel().reportStateFlow, FinancialReportBinder(activity, null))
}
