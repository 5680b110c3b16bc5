/*
 * Collects the repository's allProducts flow with a ProductNamesLoader bound to the activity.
 */
package app.core

import com.yourname.qaqaccounting.ui.invoice.QuotationsActivity

class QuotationsLoadCoroutine2(public val activity: QuotationsActivity) {
    suspend fun invoke() {
        val repository = activity.repository
        repository.allProducts.collectWithTransform(ProductNamesLoader(activity, null))
    }
}
