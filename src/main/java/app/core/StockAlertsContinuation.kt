package app.core

import com.yourname.qaqaccounting.ui.inventory.StockAlertsActivity

import kotlinx.coroutines.flow.collectLatest

suspend fun stockAlerts(activity: StockAlertsActivity) {
    // This suspends while the flow is active. A newer product list cancels an unfinished
    // showStockAlerts.
    activity.repository.getAllProducts().collectLatest { products ->
        activity.showStockAlerts(products)
    }
}
