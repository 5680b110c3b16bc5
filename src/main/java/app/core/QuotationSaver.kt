/*
 * Saves the activity's cart in the app database as an order invoice with its items. It either
 * creates a new invoice or rewrites the one identified by orderInvoiceId. The invoice header is
 * inserted first and its id links every item row; when editing, the old items are deleted
 * beforehand and the existing id is reused. Any exception other than cancellation is shown in a
 * long toast, so the caller never sees the failure.
 */
package app.core

import android.widget.Toast
import com.yourname.qaqaccounting.data.local.AppDatabase
import com.yourname.qaqaccounting.data.local.entity.InvoiceEntity
import com.yourname.qaqaccounting.data.local.entity.InvoiceItemEntity
import com.yourname.qaqaccounting.ui.invoice.QuotationsActivity
import kotlinx.coroutines.CancellationException

class QuotationSaver(
    private val activity: QuotationsActivity,
    private val customerName: String,
    private val status: String
) {
    suspend fun run() {
        // A failure is shown to the user; cancellation is passed on.
        try {
            val db = AppDatabase.getInstance(activity)
            // A non-positive accountId is replaced by the account of the first default product
            // whose accountName matches the activity's, else by 1.
            val receivableAcctId = activity.accountId.takeIf { it > 0 } ?: run {
                activity.defaultProducts.firstOrNull { it.accountName == activity.accountName }?.accountId ?: 1
            }

            if (activity.orderInvoiceId > 0) {
                // Existing items are removed before the new ones are inserted, so a re-save does
                // not duplicate lines; a delete failure stops the save.
                db.accountingDao().deleteInvoiceItemsByInvoiceId(activity.orderInvoiceId)
            }

            val idToSave = if (activity.orderInvoiceId > 0) activity.orderInvoiceId else 0
            // The stored number is kept only when editing and it is not blank; otherwise, for
            // example, quotationNumber 15 gives ORD-15.
            val invNumberToSave = if (activity.orderInvoiceId > 0 && !activity.invoiceNumber.isNullOrBlank()) activity.invoiceNumber!! else ("ORD-" + activity.quotationNumber)
            val pTimestamp = activity.timestamp.takeIf { it > 0 } ?: System.currentTimeMillis()

            val grandTotal = activity.cartItems.sumOf { it.totalPrice }
            val invoiceEntity = InvoiceEntity(
                idToSave,
                invNumberToSave,
                pTimestamp,
                customerName,
                receivableAcctId,
                grandTotal,
                0.0,
                grandTotal,
                0.0,
                grandTotal,
                status
            )

            val newOrderId = db.accountingDao().insertInvoice(invoiceEntity).toInt()
            // When editing, the known id is used rather than the insert's return value.
            val targetOrderId = if (activity.orderInvoiceId > 0) activity.orderInvoiceId else newOrderId

            val invoiceItems = activity.cartItems.map { cartItem ->
                val prodId = activity.products.find { it.productName.equals(cartItem.productName, ignoreCase = true) }?.productId ?: 0
                InvoiceItemEntity(
                    0,
                    targetOrderId,
                    prodId,
                    cartItem.quantity,
                    cartItem.unitPrice,
                    cartItem.totalPrice,
                    0.0
                )
            }
            db.accountingDao().insertInvoiceItems(invoiceItems)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Toast.makeText(activity, "تعذر حفظ الطلبية: " + e.message, Toast.LENGTH_LONG).show()
        }
    }
}
