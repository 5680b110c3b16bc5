/*
 * Collects the view model's journal entries and hands each emission to a DailyTransactionsLoader
 * for the screen.
 */
package app.core

import com.yourname.qaqaccounting.ui.journal.DailyTransactionsActivity
import com.yourname.qaqaccounting.ui.journal.DailyTransactionsViewModel

suspend fun dailyTransactionsCollector(activity: DailyTransactionsActivity) {
    // The cast throws if the lazy view model is not a DailyTransactionsViewModel.
    val viewModel = activity.viewModel.value as DailyTransactionsViewModel
    viewModel.journalEntries.collectWithTransform(
        transform = DailyTransactionsLoader(activity, null)
    )
}
