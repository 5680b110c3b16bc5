package app.core

import com.yourname.qaqaccounting.ui.invoice.QuotationsActivity

/**
 * Coroutine extension for QuotationsActivity.
 * Collects the accounts flow of the activity's repository.
 */
suspend fun QuotationsActivity.loadQuotations() {
    repository.allAccounts
        .collectWithTransform(QuotationAccountLoader(this, null))
}
