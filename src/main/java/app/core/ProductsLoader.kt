package app.core

import com.yourname.qaqaccounting.ui.products.ProductsListActivity
import kotlinx.coroutines.flow.collectLatest

class ProductsLoader(private val activity: ProductsListActivity) {
    suspend fun load() {
        // Only the newest product list finishes updating; older updates get cancelled.
        activity.repository.allProducts.collectLatest { productsWithBatches ->
            ProductsListUpdater(activity)(productsWithBatches)
        }
    }
}
