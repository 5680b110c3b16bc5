/*
 * Ties the voucher screen to the view model's primary state. Saving is enabled only in Success,
 * which also hides the update alert and, when the launch intent set the initial flag, closes the
 * screen.
 */
package app.core

import android.view.View
import com.yourname.qaqaccounting.ui.journal.JournalViewModel
import com.yourname.qaqaccounting.ui.journal.VoucherActivity

suspend fun VoucherActivity.collectPrimary() {
        viewModel.primaryFlow.collect { st ->
            saveButton.isEnabled = st is JournalViewModel.UiState.Success
            if (st is JournalViewModel.UiState.Success) {
                binding.tvUpdateAlert.visibility = View.GONE
                if (intent.getBooleanExtra(VoucherActivity.initialFlag, false)) {
                    finish()
                }
            }
        }
    }
