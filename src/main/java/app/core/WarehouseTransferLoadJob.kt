/*
 * Feeds the warehouse transfer screen with the repository's product list. WarehouseTransferLoadJob
 * runs this from onCreate.
 */
package app.core

import com.yourname.qaqaccounting.ui.transfer.WarehouseTransferActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

/**
 * The screen's load coroutine, started from onCreate: runs loadWarehouseTransfers.
 */
class WarehouseTransferLoadJob(
    private val activity: WarehouseTransferActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) = loadWarehouseTransfers(activity)
}

suspend fun loadWarehouseTransfers(activity: WarehouseTransferActivity) {
    // collectLatest cancels an unfinished onProductsLoaded call when a newer list arrives, and it
    // suspends until the flow ends or the scope is cancelled.
    activity.repository.allProducts.collectLatest { products ->
        activity.onProductsLoaded(products)
    }
}
