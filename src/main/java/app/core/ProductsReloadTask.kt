package app.core

import com.yourname.qaqaccounting.ui.products.ProductsListActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * ProductsListActivity.loadProducts: reads the products (with their current stock) once more from
 * the database and shows them, as the "جرد" and "المتوفرة" report choices ask.
 */
class ProductsReloadTask(
    private val activity: ProductsListActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val products = activity.getRepository().getAccountingDao().getAllProductsDirect()
        activity.productList = products
        activity.adapter.submitList(products)
    }
}
