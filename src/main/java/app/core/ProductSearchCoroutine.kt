package app.core

import com.yourname.qaqaccounting.ui.products.ProductsListActivity

import kotlinx.coroutines.flow.collectLatest

/**
 * يبحث في المنتجات ويعرض النتائج، ويعيد عرض القائمة الكاملة عند فراغ نص البحث.
 */
suspend fun ProductsListActivity.searchProducts(query: String) {
    // A query of only spaces counts as blank and restores the full list without searching.
    if (query.isBlank()) {
        adapter.submitList(allProducts)
    } else {
        val flowList = (repository as AccountingRepository).accountingDao.searchProducts(query)
        // collectLatest does not return while the flow keeps emitting, so the list follows every
        // new result until the caller is cancelled.
        flowList.collectLatest { products -> adapter.submitList(products) }
    }
}
