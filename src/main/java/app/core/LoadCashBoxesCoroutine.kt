/*
 * Wraps cash box loading as a suspend lambda object and collects the view model's transactions
 * flow through a CashBoxesLoadCoroutine transform.
 */
package app.core

import com.yourname.qaqaccounting.ui.accounts.AccountsViewModel
import com.yourname.qaqaccounting.ui.accounts.CashBoxesActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The cash boxes screen's currency coroutine, started from onCreate: runs loadCashBoxes.
 */
class LoadCashBoxesCoroutine(
    private val activity: CashBoxesActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused; invoking just delegates to loadCashBoxes on the stored
     * activity.
     */
    override suspend operator fun invoke(scope: CoroutineScope) = activity.loadCashBoxes()
}

/**
 * viewModel.value is cast to AccountsViewModel, so any other type throws ClassCastException.
 */
suspend fun CashBoxesActivity.loadCashBoxes() {
    (viewModel.value as AccountsViewModel).transactionsFlow.collectWithTransform(
        CashBoxesLoadCoroutine(this, null)
    )
}
