/*
 * Opens the invoice behind an account statement row in view-only mode, or the row's entry voucher
 * when no invoice is found. OpenStatementInvoiceJob just forwards to openStatementInvoice.
 */
package app.core

import android.content.Intent
import com.yourname.qaqaccounting.ui.accounts.AccountStatementActivity
import com.yourname.qaqaccounting.ui.invoice.InvoiceActivity

suspend fun openStatementInvoice(activity: AccountStatementActivity, invoiceNumber: String, statementItem: StatementDisplayModel) {
    // The lookups run in order and stop at the first non-null result: the given number, the row's
    // raw document number, its display number prefixed with "#", then the row's entry id used as
    // an invoice id.
    val invoice = activity.repository.getInvoiceByNumber(invoiceNumber)
        ?: activity.repository.getInvoiceByNumber(statementItem.rawDocNumber)
        ?: activity.repository.getInvoiceByNumber("#" + statementItem.docNumber)
        ?: activity.repository.getAccountingDao().getInvoiceById(statementItem.entryId)
    if (invoice != null) {
        val intent = Intent(activity, InvoiceActivity::class.java)
        intent.putExtra("INVOICE_ID", invoice.invoiceId.toLong())
        intent.putExtra("INVOICE_NUMBER", invoice.invoiceNumber)
        intent.putExtra("IS_VIEW_ONLY", true)
        activity.startActivity(intent)
    } else {
        // When no lookup matches, the row opens as a plain journal voucher instead.
        AccountStatementActivity.openEntryVoucher(activity, statementItem)
    }
}

/**
 * The statement row's "open invoice" action, launched from AccountStatementItemAction: runs
 * openStatementInvoice.
 */
class OpenStatementInvoiceJob(
    private val activity: AccountStatementActivity,
    private val invoiceNumber: String,
    private val statementItem: StatementDisplayModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Unit>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        openStatementInvoice(activity, invoiceNumber, statementItem)
}
