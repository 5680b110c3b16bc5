/*
 * Exports the product list to Excel. It picks the products and stops with a toast when there are
 * none; otherwise it runs exportProductsTask on the IO dispatcher and shows a toast if that
 * returns false.
 */
package app.core

import android.widget.Toast
import com.yourname.qaqaccounting.ui.products.ProductsListActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class ProductsExport(
    private val activity: ProductsListActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // An empty in-memory list falls back to the first value the repository's product flow
        // emits. A flow that completes without emitting gives an empty list, which ends the export
        // below.
        val products = activity.productList.takeIf { it.isNotEmpty() } ?: activity.repository.allProducts.firstOrNull() ?: emptyList()

        if (products.isEmpty()) {
            Toast.makeText(activity, "لا توجد منتجات لتصديرها!", Toast.LENGTH_SHORT).show()
            return
        }

        Toast.makeText(activity, "جاري تجهيز ملف Excel...", Toast.LENGTH_SHORT).show()

        val success = withContext(Dispatchers.IO) {
            exportProductsTask(activity, products)
        }

        if (!success) {
            Toast.makeText(activity, "تعذر تصدير ملف الإكسل", Toast.LENGTH_SHORT).show()
        }
    }
}
