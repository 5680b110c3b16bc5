/*
 * Writes the given accounts to a spreadsheet file in the app cache and offers it through the
 * system share sheet. It returns true once the chooser is started and false on any exception.
 */
package app.core

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import com.yourname.qaqaccounting.data.local.entity.AccountEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

suspend fun Context.exportAccounts(accounts: List<AccountEntity>): Boolean =
    try {
        val exportDir = File(cacheDir, "excel_exports")
        // The mkdirs result is ignored; if the directory is still missing, FileOutputStream throws
        // and the function returns false.
        exportDir.mkdirs()
        // Locale.US keeps the timestamp digits ASCII whatever the device locale is, giving names
        // shaped like QAQ_Accounts_yyyyMMdd_HHmmss.xlsx.
        val fileName = "QAQ_Accounts_${SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())}.xlsx"
        val file = File(exportDir, fileName)
        val outputStream = FileOutputStream(file)

        val headers = listOf("رقم الحساب", "اسم الحساب", "النوع", "الهاتف", "الرصيد الحالي", "سقف المديونية")
        // Each row follows the header order; balance and limit use two decimals, so 12.5 becomes
        // 12.50.
        val data = accounts.map { acc ->
            listOf(acc.accountId.toString(), acc.accountName, acc.accountType, acc.phone, String.format(Locale.US, "%.2f", acc.currentBalance), String.format(Locale.US, "%.2f", acc.creditLimit))
        }

        ExcelWriter.writeSheet(outputStream, "دليل الحسابات", headers, data)

        // The authority must match a declared FileProvider whose paths cover the export directory,
        // or getUriForFile throws.
        val uri = FileProvider.getUriForFile(this@exportAccounts, "$packageName.fileprovider", file)
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
            putExtra(Intent.EXTRA_STREAM, uri)
            putExtra(Intent.EXTRA_SUBJECT, "تصدير دليل الحسابات - QAQ Accounting ERP")
            // This grants the receiving app read access to the content URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        // The share sheet has to be started on the main thread.
        withContext(Dispatchers.Main) {
            val title = "Export"
            val chooser = Intent.createChooser(intent, title)
            startActivity(chooser)
        }
        true
    } catch (e: Exception) {
        e.printStackTrace()
        // Every exception along the way is printed and mapped to false, so none escapes to the
        // caller.
        false
    }
