/*
 * Inserts a fixed set of four sample rows and logs the outcome through appendLog. When withSamples
 * is true the rows are products; otherwise they are accounts. Products go straight to the DAO's
 * insertProduct, while accounts go through repository.createAccount. A failure at any point is
 * written to the log and no toast appears.
 */
package app.core

import android.widget.Toast

import com.yourname.qaqaccounting.data.local.entity.AccountEntity
import com.yourname.qaqaccounting.data.local.entity.ProductEntity
import com.yourname.qaqaccounting.ui.more.ExcelImportActivity

/**
 * إدراج بيانات تجريبية (أصناف أو حسابات) وعرض نتيجة العملية في السجل.
 */
suspend fun ExcelImportActivity.sampleDataImport(withSamples: Boolean) {
    try {
        // The flag chooses between product and account samples; one call never inserts both.
        if (withSamples) {
            val sampleProducts = listOf(
                ProductEntity(barcode = "6901234501", productName = "شاحن أصلي Type-C سريع", costPrice = 1500.0, salePrice = 2500.0, currentStock = 35.0),
                ProductEntity(barcode = "6901234502", productName = "سماعة بلوتوث لاسلكية Pro", costPrice = 4000.0, salePrice = 6500.0, currentStock = 20.0),
                ProductEntity(barcode = "6901234503", productName = "لاصقة حماية زجاجية 9D", costPrice = 300.0, salePrice = 1000.0, currentStock = 100.0),
                ProductEntity(barcode = "6901234504", productName = "كابل آيفون قماش مضاد للقطع", costPrice = 800.0, salePrice = 1800.0, currentStock = 50.0)
            )
            // Rows are inserted one at a time, so if the third insert throws, the first two stay
            // in the table and only the error is logged.
            for (product in sampleProducts) {
                (repository as AccountingRepository).getAccountingDao().insertProduct(product)
            }
            appendLog("⚡ تم إدراج ${sampleProducts.size} أصناف نموذجية في جدول المنتجات بنجاح!")
        } else {
            // Every sample account uses currencyId 1 and starts at a 0.0 balance; the expense
            // accounts have an empty phone.
            val sampleAccounts = listOf(
                AccountEntity(accountName = "شركة النجم للتجارة (مورد)", accountType = "مورد", phone = "770111222", currencyId = 1, currentBalance = 0.0),
                AccountEntity(accountName = "مؤسسة الأمل للاتصالات (عميل)", accountType = "عميل", phone = "771333444", currencyId = 1, currentBalance = 0.0),
                AccountEntity(accountName = "مصروف إيجار المحل والكهرباء", accountType = "مصروف", phone = "", currencyId = 1, currentBalance = 0.0),
                AccountEntity(accountName = "مصروف رواتب وأجور الموظفين", accountType = "مصروف", phone = "", currencyId = 1, currentBalance = 0.0)
            )
            for (account in sampleAccounts) {
                repository.createAccount(account)
            }
            // The count comes from the list size, so the message stays right if samples are added
            // or removed.
            appendLog("⚡ تم إدراج ${sampleAccounts.size} حسابات نموذجية في دليل الحسابات بنجاح!")
        }
        // This toast is reached only after every insert in the chosen branch and its log line have
        // succeeded.
        Toast.makeText(this@sampleDataImport, "تم حقن البيانات التجريبية بنجاح ✅", Toast.LENGTH_SHORT).show()
    } catch (e: Exception) {
        appendLog("❌ خطأ: " + e.message)
    }
}
