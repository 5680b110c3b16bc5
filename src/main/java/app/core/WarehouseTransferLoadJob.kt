package app.core

import com.yourname.qaqaccounting.ui.transfer.WarehouseTransferActivity
import kotlinx.coroutines.flow.collectLatest

suspend fun loadWarehouseTransfers(activity: WarehouseTransferActivity) {
    // Suspends while the product flow stays open, passing each emitted list on.
    activity.repository.getAllProducts().collectLatest { products ->
        activity.onProductsLoaded(products)
    }
}
