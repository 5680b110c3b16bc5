/*
 * Collects the repository's product stream, handing each emission to a ProductSuggestionLoader for
 * this screen.
 */
package app.core

import com.yourname.qaqaccounting.ui.invoice.InvoiceActivity

suspend fun InvoiceActivity.loadProducts() {
        repository.allProducts.collectWithTransform(ProductSuggestionLoader(this@loadProducts, null))
    }
