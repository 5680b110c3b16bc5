/*
 * Fills the invoice screen's number field with the next invoice number. It reads the highest
 * stored invoice id on the IO dispatcher, adds one and formats the result. If that read fails, it
 * logs the error and shows a random five-digit number instead.
 */
package app.core

import com.yourname.qaqaccounting.ui.invoice.InvoiceActivity
import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale
import kotlin.coroutines.Continuation

internal class InvoiceNumberGenerator(
    private val activity: InvoiceActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) = with(activity) {
        try {
            // Expensive/blocking DB work must NOT run on the main thread.
            val count = withContext(Dispatchers.IO) {
                MaxInvoiceIdTask(activity).execute()
            }
            val next = count + 1
            // %04d pads to four digits: a result of 41 gives INV-0042, and from 10000 on the
            // number simply widens.
            invoiceNumberView.text = String.format(Locale.US, "INV-%04d", next)
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the general catch, so a cancelled coroutine ends
            // instead of falling into the fallback number.
            throw e
        } catch (e: Exception) {
            Log.e("InvoiceNumberGenerator", "Failed to read the last invoice id", e)
            // The inclusive range always yields exactly five digits, so no padding is applied.
            val fallback = (10000..99999).random()
            invoiceNumberView.text = String.format(Locale.US, "INV-%d", fallback)
        }
    }
}
