/*
 * Keeps the stock alerts screen in sync with the product list. The wrapper class is a suspend
 * function object that runs stockAlerts, which passes every emitted product list to
 * showStockAlerts and suspends while allProducts keeps emitting.
 */
package app.core

import com.yourname.qaqaccounting.ui.inventory.StockAlertsActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

class StockAlertsContinuation(
    private val activity: StockAlertsActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) = stockAlerts(activity)
}

suspend fun stockAlerts(activity: StockAlertsActivity) {
    activity.repository.allProducts.collectLatest { products ->
        activity.showStockAlerts(products)
    }
}
