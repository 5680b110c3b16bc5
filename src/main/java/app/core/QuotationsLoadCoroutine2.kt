package app.core

import com.yourname.qaqaccounting.ui.invoice.QuotationsActivity
import kotlinx.coroutines.flow.collectLatest

class QuotationsLoadCoroutine2(public val activity: QuotationsActivity) {
    suspend fun invoke() {
        val repository = activity.repository
        repository.allProducts.collectLatest { products ->
            ProductNamesLoader(activity).invoke(products)
        }
    }
}
