package app.core

import com.yourname.qaqaccounting.data.local.entity.ProductEntity
import com.yourname.qaqaccounting.ui.products.ProductCatalogFeedActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * The import as the block CatalogImportTask runs on the IO dispatcher.
 */
class ProductImportCoroutine(
    private val activity: ProductCatalogFeedActivity,
    private val selectedItems: List<Any?>,
    private val skipCounter: Ref.IntRef,
    private val insertCounter: Ref.IntRef
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        activity.importProducts(selectedItems.filterIsInstance<Product>(), skipCounter, insertCounter)
    }
}

/**
 * Inserts the selected catalog items as products; items whose name already exists are counted as skipped.
 */
private suspend fun ProductCatalogFeedActivity.importProducts(selectedItems: List<Product>, skipCounter: Ref.IntRef, insertCounter: Ref.IntRef) {
    // Names are trimmed and lowercased so the later check matches regardless of case or
    // surrounding spaces.
    val existingNames = repository.allProducts.first().map { it.productName.trim().lowercase() }.toMutableSet()
    // Random 100..999 inclusive gives a six-digit prefix, e.g. "629" + "457" = "629457".
    val barcodePrefix = "629" + IntRange(100, 999).random().toString()
    var counter = 100000
    // Every selected item gets a barcode, skipped ones too, e.g. "629457100000", then
    // "629457100001".
    val entitiesToInsert = selectedItems.map { feedItem ->
        val currentBarcode = barcodePrefix + counter++
        ProductEntity(
            productId = 0,
            barcode = currentBarcode,
            productName = feedItem.name,
            category = feedItem.category,
            costPrice = 0.0,
            salePrice = 0.0,
            currentStock = 0.0,
            minStockAlert = 3.0,
            unit = feedItem.unit
        )
    }
    for (entity in entitiesToInsert) {
        val cleanName = entity.productName.trim().lowercase()
        // Uses the same trim and lowercase as existingNames.
        if (existingNames.contains(cleanName)) {
            skipCounter.element++
        } else {
            repository.getAccountingDao().insertProduct(entity)
            insertCounter.element++
        }
    }
}
