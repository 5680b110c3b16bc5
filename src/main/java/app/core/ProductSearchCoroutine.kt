package app.core

import com.yourname.qaqaccounting.ui.products.ProductsListActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

/**
 * The search field's coroutine (TextChangeWatcher kind 11): runs searchProducts for the typed text.
 */
class ProductSearchCoroutine(
    private val query: String,
    private val activity: ProductsListActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) = activity.searchProducts(query)
}

/**
 * يبحث في المنتجات ويعرض النتائج، ويعيد عرض القائمة الكاملة عند فراغ نص البحث.
 */
suspend fun ProductsListActivity.searchProducts(query: String) {
    // A query of only spaces counts as blank and restores the full list without searching.
    if (query.isBlank()) {
        adapter.submitList(productList)
    } else {
        val flowList = repository.getAccountingDao().searchProducts(query)
        // collectLatest does not return while the flow keeps emitting, so the list follows every
        // new result until the caller is cancelled.
        flowList.collectLatest { products -> adapter.submitList(products) }
    }
}
