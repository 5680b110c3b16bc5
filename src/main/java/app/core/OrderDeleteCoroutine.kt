/*
 * Deletes the order with the given invoiceId through the repository's DAO and shows a short
 * success toast. Any exception is caught, and its message is shown instead.
 */
package app.core

import android.widget.Toast

import com.yourname.qaqaccounting.ui.orders.OrdersListActivity

/**
 * حذف الطلبية وعرض نتيجة العملية.
 */
suspend fun OrdersListActivity.deleteOrder(order: KeyedItem) {
    try {
        (repository as AccountingRepository).getAccountingDao().deleteOrder(order.invoiceId)
        Toast.makeText(this@deleteOrder, "تم مسح الطلبية بنجاح 🗑️", Toast.LENGTH_SHORT).show()
    } catch (ex: Exception) {
        Toast.makeText(this@deleteOrder, "تعذر الحذف: ${ex.message}", Toast.LENGTH_SHORT).show()
    }
}
