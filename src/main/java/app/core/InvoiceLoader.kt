/*
 * Collects the invoice screen's cart items and passes each one to CartItemsUpdateContinuation.
 */
package app.core

import com.yourname.qaqaccounting.ui.invoice.InvoiceActivity
import kotlinx.coroutines.flow.Flow

suspend fun InvoiceActivity.loadInvoiceItems() {
    (viewModel.cartItems as Flow<Any?>).collectWithTransform(CartItemsUpdateContinuation(this, null))
}
