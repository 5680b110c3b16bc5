package app.core

import com.yourname.qaqaccounting.ui.invoice.QuotationsActivity
import kotlinx.coroutines.flow.collectLatest

/**
 * Coroutine extension for QuotationsActivity.
 * Collects the accounts flow of the activity's repository.
 */
suspend fun QuotationsActivity.loadQuotations() {
    // Suspends until the accounts flow completes; every emitted value is ignored.
    repository.allAccounts
        .collectLatest { }
}
