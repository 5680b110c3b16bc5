/*
 * Collects all accounts and passes them to InvoiceAccountSuggestions.
 */
package app.core

import com.yourname.qaqaccounting.ui.invoice.InvoiceActivity

suspend fun InvoiceActivity.invoiceLoadTask() {
    repository.allAccounts.collectWithTransform(InvoiceAccountSuggestions(this, null))
}
