/*
 * Builds a PDF of the activity's filtered orders on the IO dispatcher, then offers it through a
 * share chooser using a content URI from the app's file provider. Other failures appear as a
 * toast, while cancellation is rethrown so the coroutine still stops.
 */
package app.core

import android.content.Intent
import android.widget.Toast
import androidx.core.content.FileProvider
import com.yourname.qaqaccounting.ui.orders.OrdersListActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShareOrdersPdfTask(private val activity: OrdersListActivity) {
    suspend fun run() {
        try {
            val companyName = AccountingStore.getCompanyName(activity).trim()
            val storeName = if (companyName.isBlank()) "المحاسب بلس" else companyName

            val pdfFile = withContext(Dispatchers.IO) {
                OrdersPdfExporter(activity, storeName, activity.filteredOrders, null).invokeSuspend(Unit) as java.io.File
            }

            // The authority must match the provider declared as the package name plus
            // .fileprovider, and the read-grant flag lets the receiving app open the file.
            val pdfUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", pdfFile)
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "application/pdf"
                putExtra(Intent.EXTRA_STREAM, pdfUri)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            activity.startActivity(Intent.createChooser(shareIntent, "مشاركة تقرير الطلبيات 📄"))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Toast.makeText(activity, "تعذر إنشاء تقرير الطلبيات: " + e.message, Toast.LENGTH_SHORT).show()
        }
    }
}
