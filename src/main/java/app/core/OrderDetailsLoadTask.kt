/*
 * Loads an invoice by the screen's orderId and looks up its account for the customer name and
 * phone. It then formats these into order details with the currency symbol and binds them to the
 * screen.
 */
package app.core

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.yourname.qaqaccounting.data.local.AppDatabase
import com.yourname.qaqaccounting.ui.orders.OrderDetailsActivity
import kotlinx.coroutines.launch

fun OrderDetailsActivity.loadOrder() {
        lifecycleScope.launch {
            try {
                val db = AppDatabase.getDatabase(this@loadOrder)
                val dao = db.accountingDao()

                val invoice = dao.getInvoiceById(orderId)
                // A missing invoice closes the screen instead of binding empty data.
                if (invoice == null) {
                    Toast.makeText(this@loadOrder, "الطلبية غير موجودة", Toast.LENGTH_SHORT).show()
                    finish()
                    return@launch
                }

                val account = db.accountingDao().getAccountEntityDirect(invoice.accountId)

                val customerName = account?.accountName ?: ""
                // secondaryPhone is used only when phone is null, not when it is empty. A missing
                // account gives empty strings.
                val customerPhone = account?.phone ?: (account?.secondaryPhone ?: "")

                order = Formats.buildOrderDetails(invoice, customerName, customerPhone,
                    AccountingStore.getCurrencySymbol(this@loadOrder))

                OrderDetailsActivity.bindOrder(this@loadOrder, order)
            } catch (e: Exception) {
                // Any database or formatting error is only shown as a toast, and the screen stays
                // open.
                Toast.makeText(this@loadOrder, "خطأ أثناء القراءة: ${e.message}", Toast.LENGTH_SHORT).show()
            }
        }
    }
