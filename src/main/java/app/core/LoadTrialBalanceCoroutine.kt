/*
 * Loads the view model's trial balance by collecting the accounting DAO's trial balance flow into
 * its trialBalance state.
 */
package app.core

import com.yourname.qaqaccounting.ui.reports.FinancialReportsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The view model's trial balance coroutine, started from its constructor: runs loadTrialBalance.
 */
class LoadTrialBalanceCoroutine(
    private val model: FinancialReportsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, and the call stays suspended for as long as loadTrialBalance
     * keeps collecting.
     */
    override suspend operator fun invoke(scope: CoroutineScope) = model.loadTrialBalance()
}

suspend fun FinancialReportsViewModel.loadTrialBalance() {
    // Each list the flow emits replaces trialBalance.value, so the state holds the most recent
    // list.
    repository.getAccountingDao().getTrialBalance()
        .collect { list -> trialBalance.value = list }
}
