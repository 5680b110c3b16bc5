package app.core

import com.yourname.qaqaccounting.ui.products.ProductsListActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * ProductsListActivity.loadProducts: the "جرد" report choices' stock count, run by
 * inventoryReportTask (the stock-count PDF, shared).
 */
class ProductsReloadTask(
    private val activity: ProductsListActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        inventoryReportTask(activity)
    }
}
