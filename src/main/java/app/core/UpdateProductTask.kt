/*
 * Saves changes to one product through the repository's DAO and then confirms with a toast naming
 * the product; the completion argument is ignored. An exception from the update reaches the caller
 * and no toast is shown.
 */
package app.core

import android.widget.Toast
import com.yourname.qaqaccounting.data.local.entity.ProductEntity
import com.yourname.qaqaccounting.ui.products.ProductsListActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class UpdateProductTask(
    private val activity: ProductsListActivity,
    private val product: ProductEntity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        activity.getRepository().getAccountingDao().updateProduct(product)
        Toast.makeText(activity, "تم تحديث بيانات الصنف (" + product.productName + ") بنجاح ✅", Toast.LENGTH_SHORT).show()
    }
}
