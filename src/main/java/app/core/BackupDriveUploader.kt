/*
 * Copies a backup file into a document the user picked, using the content resolver, then reports
 * the outcome with a toast.
 */
package app.core

import android.net.Uri
import android.widget.Toast
import com.yourname.qaqaccounting.ui.backup.BackupManagementActivity
import java.io.File

suspend fun backupDriveUploader(activity: BackupManagementActivity, file: File, uri: Uri) {
    val result = runBackupUpload(activity, uri, file)
    result.fold(onSuccess = { Toast.makeText(activity, "تم حفظ النسخة بنجاح في Google Drive ✅", Toast.LENGTH_LONG).show() }, onFailure = { error ->
        Toast.makeText(activity, "فشل الحفظ: ${error.message}", Toast.LENGTH_LONG).show()
    })
    // Runs after either outcome, so the pending backup file is dropped even when the copy failed.
    activity.backupFile = null
}

/** Writes the backup file into the document the user picked; the document's address on success. */
private fun runBackupUpload(activity: BackupManagementActivity, uri: Uri, file: File): Result<Uri> = runCatching {
    // A null stream from openOutputStream, or any error during the copy, is caught by runCatching
    // and becomes a failed Result.
    val out = activity.contentResolver.openOutputStream(uri) ?: throw Exception("تعذر فتح الملف المختار للكتابة")
    // use closes both streams, even when copyTo throws.
    out.use { output -> file.inputStream().use { it.copyTo(output) } }
    uri
}
