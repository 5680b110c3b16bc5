/*
 * Collects the view model's totals flow through collectWithTransform, handing the values to an
 * InvoiceSaveCoroutine built for the activity.
 */
package app.core

import com.yourname.qaqaccounting.ui.invoice.InvoiceActivity

suspend fun invoiceLoadTask2(activity: InvoiceActivity) {
        (activity.getViewModel().totals as kotlinx.coroutines.flow.Flow<Any?>).collectWithTransform(InvoiceSaveCoroutine(activity, null))
    }
