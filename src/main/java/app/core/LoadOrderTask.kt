package app.core

import android.widget.Toast
import com.yourname.qaqaccounting.ui.invoice.QuotationsActivity

/**
 * Opens a saved quotation (QuotationSaver's invoice with ORDER_INVOICE_ID): its number, date and
 * account, and its lines as cart rows. A missing invoice leaves the empty new quotation.
 */
suspend fun loadSavedOrder(activity: QuotationsActivity) {
    try {
        val dao = activity.repository.getAccountingDao()
        val invoice = dao.getInvoiceById(activity.orderInvoiceId) ?: return
        val lines = dao.getInvoiceItemsWithProductById(activity.orderInvoiceId)
        activity.invoiceNumber = invoice.invoiceNumber
        activity.timestamp = invoice.invoiceDate
        // QuotationSaver numbers a new quotation "ORD-" plus its quotation number.
        activity.quotationNumber = invoice.invoiceNumber.removePrefix("ORD-")
        if (invoice.accountId > 0) {
            activity.accountId = invoice.accountId
            val account = dao.getAccountEntityDirect(invoice.accountId)
            if (account != null) {
                activity.accountName = account.accountName
                activity.accountPhone = account.phone.ifBlank { account.secondaryPhone }
                activity.accountType = account.accountType
                activity.accountTitle.text = "- " + activity.accountName
            }
        }
        activity.cartItems.clear()
        for (line in lines) {
            activity.cartItems.add(OrderItemDrawModel(line.quantity, line.unitPrice, line.totalPrice, line.productName, line.unit))
        }
        activity.refreshCart()
    } catch (e: Exception) {
        Toast.makeText(activity, "تعذر قراءة العرض المحفوظ: " + e.message, Toast.LENGTH_SHORT).show()
    }
}
