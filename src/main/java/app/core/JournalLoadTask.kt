/*
 * Asks the journal view model's repository to refresh, so that a thrown Exception doesn't reach
 * the caller.
 */
package app.core

import com.yourname.qaqaccounting.ui.journal.JournalViewModel

class JournalLoadTask(
    private val viewModel: JournalViewModel
) {
    suspend fun execute() {
        try {
            viewModel.repository.refresh()
        } catch (_: Exception) {
            // ignore
        }
    }
}
