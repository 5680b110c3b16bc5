/*
 * Collects the repository's product flow and rebuilds the list through ProductsListUpdater on
 * every emission. An unfinished rebuild is cancelled when newer data arrives, and the scope and
 * completion arguments go unused.
 */
package app.core

import com.yourname.qaqaccounting.ui.products.ProductsListActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

class ProductsLoader(
    private val activity: ProductsListActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        activity.repository.allProducts.collectLatest { productsWithBatches ->
            ProductsListUpdater(activity, null).invoke(productsWithBatches, null)
        }
    }
}
