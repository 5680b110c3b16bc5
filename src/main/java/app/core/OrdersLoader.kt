/*
 * Loads orders for OrdersListActivity by collecting the DAO's order flow and passing each emitted
 * list to loadOrders. collectLatest cancels an unfinished load when a newer list arrives.
 */
package app.core

import android.view.View
import android.widget.Toast
import kotlinx.coroutines.CancellationException
import com.yourname.qaqaccounting.data.local.AppDatabase
import com.yourname.qaqaccounting.ui.orders.OrdersListActivity
import kotlinx.coroutines.flow.collectLatest

class OrdersLoader(private val activity: OrdersListActivity) {
    suspend fun load() {
        try {
            val db = AppDatabase.getDatabase(activity)
            val ordersFlow = activity.repository.getAccountingDao().getAllOrders()

            ordersFlow.collectLatest { orders ->
                loadOrders(db, activity, orders)
            }
        } catch (e: Exception) {
            activity.pbOrdersLoading.visibility = View.GONE
            // The progress bar is hidden first. Cancellation is then rethrown so the coroutine
            // ends as cancelled rather than showing an error toast.
            if (e is CancellationException) throw e
            Toast.makeText(activity, e.message ?: e.toString(), Toast.LENGTH_LONG).show()
        }
    }
}
