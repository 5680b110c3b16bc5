/*
 * Reads a text file chosen by URI line by line, splits each line into columns on comma, tab or
 * semicolon, and inserts each row through the repository DAO. The products radio button decides
 * whether rows become products or accounts. Progress and errors go to the activity log, and a
 * toast reports the final count.
 */
package app.core

import android.net.Uri
import android.widget.Toast
import com.yourname.qaqaccounting.ui.more.ExcelImportActivity
import java.io.BufferedReader
import java.io.InputStreamReader

/**
 * Any exception, such as a DAO failure, is caught and logged. Rows inserted before the failure
 * stay saved, and no toast is shown.
 */
suspend fun importProducts(activity: ExcelImportActivity, uri: Uri) {
    try {
        activity.appendLog("جاري قراءة الملف المختار...")
        val inputStream = activity.contentResolver.openInputStream(uri)
        val reader = BufferedReader(InputStreamReader(inputStream))
        var line: String?
        var count = 0
        
        val importProducts = activity.productsRadioButton.isChecked
        
        try {
        
        while (reader.readLine().also { line = it } != null) {
            val content = line!!.trim()
            // Skips blank lines, lines starting with '#', and lines starting with the header
            // prefix.
            if (content.isBlank() || content.startsWith("#") || content.startsWith("اسم")) continue
            
            // Any of the three delimiters splits a line, so a comma inside a field also splits it.
            // For example, "Tea,123,5.5" gives three parts.
            val parts = content.split(",", "\t", ";")
            
            if (importProducts && parts.size >= 2) {
                val name = parts[0].trim()
                val barcode = parts.getOrNull(1)?.trim() ?: System.currentTimeMillis().toString()
                
                // قيم افتراضية أو مستخلصة من الأعمدة
                val purchasePrice = parts.getOrNull(3)?.toDoubleOrNull() ?: 100.0
                // Column 2 is the sale price and column 3 the cost. With "Tea,123,5.5", the cost
                // falls back to 100.0 and the sale price is 5.5.
                val salePrice = parts.getOrNull(2)?.toDoubleOrNull() ?: (purchasePrice * 0.8)
                val stockQty = parts.getOrNull(4)?.toDoubleOrNull() ?: 10.0

                val product = com.yourname.qaqaccounting.data.local.entity.ProductEntity(
                    productName = name,
                    barcode = barcode,
                    costPrice = purchasePrice,
                    salePrice = salePrice,
                    currentStock = stockQty
                )
                activity.repository.getAccountingDao().insertProduct(product)
                count++
            } else if (!importProducts && parts.isNotEmpty()) {
                val name = parts[0].trim()
                val type = parts.getOrNull(1)?.trim() ?: "عميل" // نوع الحساب
                val phone = parts.getOrNull(2)?.trim() ?: ""
                val balance = parts.getOrNull(3)?.toDoubleOrNull() ?: 0.0

                val account = com.yourname.qaqaccounting.data.local.entity.AccountEntity(
                    accountName = name,
                    accountType = type,
                    phone = phone,
                    currentBalance = balance
                )
                activity.repository.getAccountingDao().insertAccount(account)
                count++
            }
        }
        } finally {
            // Closes the reader even when an insert throws midway.
            reader.close()
        }
        
        activity.appendLog("✅ اكتمل الاستيراد بنجاح! تم حفظ ($count) سجل في قاعدة بيانات Room.")
        Toast.makeText(activity, "تم استيراد $count سجل بنجاح", Toast.LENGTH_LONG).show()
    } catch (e: Exception) {
        activity.appendLog("❌ خطأ أثناء معالجة الملف: ${e.message}")
    }
}
