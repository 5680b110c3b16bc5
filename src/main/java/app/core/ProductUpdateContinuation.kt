/*
 * Saves an edited product through the activity's accounting DAO, then shows a toast naming the
 * product. ProductUpdateContinuation wraps this as a suspend function of a CoroutineScope, so it
 * fits where a coroutine block is expected.
 */
package app.core

import android.widget.Toast
import com.yourname.qaqaccounting.data.local.entity.ProductEntity
import com.yourname.qaqaccounting.ui.inventory.StockAlertsActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ProductUpdateContinuation(
    private val activity: StockAlertsActivity,
    private val entity: ProductEntity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) = productUpdateContinuation(activity, entity)
}

suspend fun productUpdateContinuation(
    activity: StockAlertsActivity,
    entity: ProductEntity
) = activity.run {
    repository.getAccountingDao().updateProduct(entity)
    // The toast appears only after updateProduct returns, so an exception from the update skips
    // it.
    Toast.makeText(this, "تم حفظ تعديلات الصنف (${entity.productName}) ✅", Toast.LENGTH_SHORT).show()
}
