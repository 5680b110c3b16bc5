/*
 * Writes the given account totals as a one-sheet xlsx workbook in the app cache and offers it
 * through the system share chooser. The file gets a timestamped name, is exposed through the app's
 * FileProvider authority, and the chooser is started on the main thread. Any exception is printed
 * and turned into a false result, which callers use to show a failure message.
 */
package app.core

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TrialBalanceExport(
    private val context: Context,
    private val items: List<AccountTotalsRow>
) {
    suspend fun run(): Boolean {
        return try {
            val cacheDir = File(context.cacheDir, "excel_exports")
            if (!cacheDir.exists()) cacheDir.mkdirs()
            // Locale.US keeps the digits ASCII. Two exports within the same second get the same
            // name, and the later one overwrites the file.
            val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
            val file = File(cacheDir, "QAQ_Trial_Balance_$timestamp.xlsx")
            val fos = FileOutputStream(file)
            val headers = listOf(
                "رقم الحساب",
                "اسم الحساب",
                "النوع",
                "إجمالي المدين",
                "إجمالي الدائن",
                "الرصيد النهائي"
            )
            // Amounts always use two decimals with a dot, whatever the device locale; for example,
            // 1234.5 becomes 1234.50.
            val rows = items.map { acc ->
                listOf(
                    acc.accountId.toString(),
                    acc.accountName,
                    acc.accountType,
                    String.format(Locale.US, "%.2f", acc.totalDebit),
                    String.format(Locale.US, "%.2f", acc.totalCredit),
                    String.format(Locale.US, "%.2f", acc.currentBalance)
                )
            }
            ExcelWriter.writeSheet(fos, "ميزان المراجعة", headers, rows)
            val fileUri = FileProvider.getUriForFile(
                context,
                "${context.packageName}.fileprovider",
                file
            )
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
            intent.putExtra(Intent.EXTRA_STREAM, fileUri)
            intent.putExtra(Intent.EXTRA_SUBJECT, "تصدير ميزان المراجعة - QAQ Accounting ERP")
            // Lets the receiving app read the content URI without access to the cache file itself.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // The share sheet has to be opened from the main thread
            withContext(Dispatchers.Main) {
                context.startActivity(Intent.createChooser(intent, null))
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
