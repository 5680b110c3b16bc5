/*
 * Fetches the largest invoice id through the invoice activity's repository, giving 0 when the DAO
 * returns null.
 */
package app.core

import com.yourname.qaqaccounting.ui.invoice.InvoiceActivity

class MaxInvoiceIdTask(
    private val activity: InvoiceActivity
) {
    suspend fun execute(): Int {
        return (activity.repository as AccountingRepository).getAccountingDao().getMaxInvoiceId() ?: 0
    }
}
