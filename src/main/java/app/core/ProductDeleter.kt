/*
 * Deletes the given product through the activity's repository DAO, then shows a toast naming it.
 * The toast follows the delete, so it appears only if the delete returned without throwing. It
 * must run on a thread that can show toasts.
 */
package app.core

import android.widget.Toast
import com.yourname.qaqaccounting.data.local.entity.ProductEntity
import com.yourname.qaqaccounting.ui.products.ProductsListActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * 🗑️ حذف الصنف ثم إظهار رسالة تأكيد
 */
class ProductDeleter(
    private val activity: ProductsListActivity,
    private val product: ProductEntity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        activity.getRepository().getAccountingDao().deleteProduct(product)
        Toast.makeText(activity, "تم حذف الصنف (${product.productName}) 🗑️", Toast.LENGTH_SHORT).show()
    }
}
