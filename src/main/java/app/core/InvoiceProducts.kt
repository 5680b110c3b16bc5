package app.core

import com.yourname.qaqaccounting.ui.invoice.InvoiceActivity

suspend fun InvoiceActivity.loadProducts() {
        // Each emission builds a new adapter over the latest product list.
        repository.allProducts2.collect { list ->
            val adapter = ProductSuggestionLoader(this@loadProducts, list)
            binding.etProductName.setAdapter(adapter)
        }
    }
