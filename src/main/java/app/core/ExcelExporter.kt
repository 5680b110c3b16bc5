package app.core

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream

/**
 * Exports report rows as an .xlsx file in the cache's excel_exports folder (the folder
 * TrialBalanceExport writes to) and shares a written file through the app's FileProvider.
 */
object ExcelExporter {

    /**
     * Writes the header row and the rows to fileName.xlsx; returns the file, or null when writing
     * fails.
     */
    @JvmStatic
    fun exportToFile(context: Context, fileName: String, headers: List<String>, rows: List<List<String>>): File? {
        return try {
            val cacheDir = File(context.cacheDir, "excel_exports")
            if (!cacheDir.exists()) cacheDir.mkdirs()
            val file = File(cacheDir, "$fileName.xlsx")
            ExcelWriter.writeSheet(FileOutputStream(file), fileName.take(31), headers, rows)
            file
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    @JvmStatic
    fun shareFile(context: Context, file: File) {
        val fileUri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
        intent.putExtra(Intent.EXTRA_STREAM, fileUri)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(intent, null))
    }
}
