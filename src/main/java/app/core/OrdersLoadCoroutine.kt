/*
 * Turns invoices into display rows in input order, joining each with its account's name and phone,
 * then stores them on the activity, reruns its filter and hides the progress bar.
 */
package app.core

import android.view.View
import com.yourname.qaqaccounting.data.local.AppDatabase
import com.yourname.qaqaccounting.data.local.entity.AccountEntity
import com.yourname.qaqaccounting.data.local.entity.InvoiceEntity
import com.yourname.qaqaccounting.ui.orders.OrdersListActivity

suspend fun loadOrders(
    database: AppDatabase,
    activity: OrdersListActivity,
    invoices: List<InvoiceEntity>
) {
    val orderRows = ArrayList<Any>()

    invoices.forEach { invoice ->
        val account: AccountEntity? = database.accountingDao().getAccountEntityDirect(invoice.accountId)
        val accountName = account?.accountName ?: ""
        // Uses the secondary phone only when the primary is null; a missing account gives an empty
        // name and phone.
        val accountPhone = account?.phone ?: account?.secondaryPhone ?: ""

        orderRows.add(
            Formats.formatRow(
                invoice,
                accountName,
                accountPhone,
                AccountingStore.getCurrencySymbol(activity),
                8
            )
        )
    }

    activity.allOrders = orderRows
    activity.filterOrders()
    activity.pbOrdersLoading.visibility = View.GONE
}
