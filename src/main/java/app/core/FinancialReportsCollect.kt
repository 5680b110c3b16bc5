/*
 * Keeps the trial balance screen in step with the view model. When invoked, the coroutine class
 * suspends in collectTrialBalance, which either submits each emitted list to the adapter or
 * reveals the empty-state view.
 */
package app.core

import android.view.View
import com.yourname.qaqaccounting.ui.reports.FinancialReportsActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The screen's trial balance coroutine, started from initObservers: runs collectTrialBalance.
 */
class TrialBalanceObserverCoroutine(
    private val activity: FinancialReportsActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) = activity.collectTrialBalance()
}

suspend fun FinancialReportsActivity.collectTrialBalance() {
        viewModel.trialBalanceFlow.collect { list ->
            list as List<AccountTotalsRow>
            if (list.isNotEmpty()) {
                trialBalanceAdapter.submitList(list)
                emptyStateView.visibility = View.GONE
            } else {
                emptyStateView.visibility = View.VISIBLE
            }
        }
    }
