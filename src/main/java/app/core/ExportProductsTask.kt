/*
 * Builds an .xlsx inventory sheet from a product list in the app cache directory and offers it
 * through the system share chooser. Each product becomes one row of eight text cells in the order
 * of the header list, and ExcelWriter writes headers and rows into one named sheet. The file is
 * then exposed through a FileProvider URI whose read permission is granted to the app the user
 * picks. Any exception is printed and reported as false rather than thrown.
 */
package app.core

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import com.yourname.qaqaccounting.data.local.entity.ProductEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * SERVICE: Handles exporting products to Excel
 */

/**
 * Exports products to Excel file and shares it
 *
 * @param context Context for file operations and intents
 * @param products List of product entities
 * @return Boolean success status
 */
suspend fun exportProductsTask(
    context: Context,
    products: List<ProductEntity>
): Boolean {
    try {
        val exportDir = File(context.cacheDir, "excel_exports")
        exportDir.mkdirs()

        // The second-resolution timestamp keeps file names of separate exports apart.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val file = File(exportDir, "QAQ_Products_$timeStamp.xlsx")

        val headers = listOf("المعرف", "الباركود", "اسم المنتج", "التصنيف", "سعر التكلفة", "سعر البيع", "الكمية الحالية", "الوحدة")
        val rows = products.map { p ->
            listOf(
                p.productId.toString(), p.barcode, p.productName, p.category,
                String.format(Locale.US, "%.2f", p.costPrice),
                String.format(Locale.US, "%.2f", p.salePrice),
                String.format(Locale.US, "%.2f", p.currentStock),
                p.unit
            )
        }

        val safeStream = FileOutputStream(file)
        ExcelWriter.writeSheet(safeStream, "المخزون والمنتجات", headers, rows)

        // The authority must equal a provider declared as the package name plus ".fileprovider",
        // or getUriForFile throws and false is returned.
        val fileUri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
            putExtra(Intent.EXTRA_STREAM, fileUri)
            putExtra(Intent.EXTRA_SUBJECT, "تصدير دليل المنتجات - QAQ Accounting ERP")
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        // The chooser is launched on the main dispatcher, since the caller may be running this on
        // a background one.
        withContext(Dispatchers.Main) {
            context.startActivity(Intent.createChooser(shareIntent, null))
        }

        return true
    } catch (e: Exception) {
        e.printStackTrace()
        return false
    }
}
