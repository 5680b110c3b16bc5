package app.core

import com.yourname.qaqaccounting.ui.accounts.CashBoxesActivity

/**
 * OBSERVER: Handles cash boxes data observation and UI rendering
 */

/**
 * Observes accounts flow and renders cash boxes in UI
 *
 * @param activity CashBoxesActivity context
 */
suspend fun cashBoxesObserveTask(activity: CashBoxesActivity) {
    val flow = activity.viewModel.accountsFlow
    // Each accountsFlow value is passed to a CashBoxesLoadContinuation bound to this activity.
    collectWithTransform(
        flow,
        CashBoxesLoadContinuation(activity)
    )
}
