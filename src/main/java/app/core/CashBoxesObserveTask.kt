package app.core

import com.yourname.qaqaccounting.ui.accounts.AccountsViewModel
import com.yourname.qaqaccounting.ui.accounts.CashBoxesActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * OBSERVER: Handles cash boxes data observation and UI rendering
 */
class CashBoxesObserveTask(
    private val activity: CashBoxesActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) = cashBoxesObserveTask(activity)
}

/**
 * Observes accounts flow and renders cash boxes in UI
 *
 * @param activity CashBoxesActivity context
 */
suspend fun cashBoxesObserveTask(activity: CashBoxesActivity) {
    val flow = (activity.viewModel.value as AccountsViewModel).accountsFlow
    // Each accountsFlow value is passed to a CashBoxesLoadContinuation bound to this activity.
    collectWithTransform(
        flow,
        CashBoxesLoadContinuation(activity, null)
    )
}
