package app.core

import com.yourname.qaqaccounting.ui.accounts.CashBoxesActivity
import kotlinx.coroutines.flow.collectLatest

suspend fun CashBoxesActivity.loadCashBoxes() {
    // A newer transaction list cancels the block's previous run before rendering.
    viewModel.transactionsFlow.collectLatest { list ->
        renderCashBoxes(list)
    }
}
