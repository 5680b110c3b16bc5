package app.core

import com.yourname.qaqaccounting.ui.invoice.InvoiceActivity

/**
 * Runs once a save has succeeded: sends the saved invoice (number, amounts, type text and items
 * captured at save time) to its party. Party fields prefer the selected account, read again so the
 * balance includes this invoice, and fall back to the screen's own fields; with no account the
 * balance is 0.0.
 */
suspend fun sendSavedInvoice(
    activity: InvoiceActivity,
    docNumber: String,
    subtotal: Double,
    discount: Double,
    netTotal: Double,
    paidAmount: Double,
    invoiceTypeText: String,
    items: List<*>
) {
    val selected = activity.selectedAccount
    val account = if (selected != null) activity.getRepository().getAccountById(selected.accountId) ?: selected else null
    val partyName = account?.accountName ?: activity.partyName.ifBlank { "عميل نقدي" }
    val partyPhone = account?.phone?.ifBlank { account.secondaryPhone } ?: activity.partyPhone
    val partyAddress = account?.address ?: activity.partyNote
    val partyTax = account?.taxNumber ?: activity.partyTag
    val channel = account?.preferredNotificationType ?: activity.shareChannel
    activity.sendInvoice(docNumber, partyName, partyPhone, partyAddress, partyTax, channel, subtotal, discount, netTotal,
        paidAmount, account?.currentBalance ?: 0.0, invoiceTypeText, items)
}
