package app.core

import com.yourname.qaqaccounting.data.local.entity.ProductEntity
import com.yourname.qaqaccounting.ui.inventory.StockAlertsActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The edit sheet's delete, opened from the stock alerts screen: the product is removed from the
 * database, and the alerts job, collecting the products, shows the list without it.
 */
class ProductDeleteContinuation(
    private val activity: StockAlertsActivity,
    private val entity: ProductEntity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        activity.repository.getAccountingDao().deleteProduct(entity)
    }
}
