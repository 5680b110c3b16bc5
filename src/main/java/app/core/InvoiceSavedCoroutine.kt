package app.core

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.yourname.qaqaccounting.ui.invoice.InvoiceActivity

/**
 * Runs once a save has succeeded: asks what to do with the saved invoice (number, amounts, type
 * text and items captured at save time): send it to its party, print the receipt, or close; each
 * choice closes the screen. Party fields prefer the selected account, read again so the balance
 * includes this invoice, and fall back to the screen's own fields; with no account the balance
 * is 0.0.
 */
suspend fun showSavedInvoiceChoice(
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
    MaterialAlertDialogBuilder(activity)
        .setTitle("تم حفظ الفاتورة $docNumber")
        .setPositiveButton("إرسال", InvoiceSaveListener(activity, docNumber, partyName, partyPhone, partyAddress, partyTax,
            channel, subtotal, discount, netTotal, paidAmount, account?.currentBalance ?: 0.0, invoiceTypeText, items))
        .setNeutralButton("طباعة", InvoiceExitClickListener(activity, 0))
        .setNegativeButton("إغلاق", InvoiceExitClickListener(activity, 1))
        .show()
}
