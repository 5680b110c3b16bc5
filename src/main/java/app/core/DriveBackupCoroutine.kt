/*
 * Uploads a backup file by trying the linked folder first, then a stored account email, and
 * reports the outcome as a Result carrying a user-facing message.
 */
package app.core

import android.content.Context
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import java.io.File

suspend fun Context.driveBackup(file: File): Result<String> {
    // Try the linked folder first, then the linked account.
    if (LicenseHelper.isDriveLinked(this)) {
        val folderResult = LicenseHelper.prepareBackupFile(this, file)
        if (folderResult.isSuccess) {
            return Result.success("تم حفظ النسخة ومزامنتها بنجاح مع مجلد Google Drive: " + AccountingStore.getGdriveFolderName(this) + " ✅")
        }
    }
    val gEmail = AccountingStore.getGdriveAccountEmail(this)
    // A non-blank email hands the whole outcome to copyBackupToFolder, and a failure from it is
    // returned as is.
    if (!gEmail.isBlank()) {
        return LicenseHelper.copyBackupToFolder(this, file, gEmail)
    }
    if (gEmail.isBlank()) {
        // A stored tree URI counts only when it parses and the folder still exists; any exception
        // leaves folderExists false.
        val gUriStr = AccountingStore.getGdriveFolderUri(this)
        var folderExists = false
        if (!gUriStr.isBlank()) {
            try {
                val folderUri = Uri.parse(gUriStr)
                val tree = DocumentFile.fromTreeUri(this, folderUri)
                folderExists = tree != null && tree.exists()
            } catch (e: Exception) {
            }
        }
        if (!folderExists) {
            return Result.failure(Exception("لم يتم ربط مجلد أو حساب Google Drive بعد"))
        }
    }
    // Reached when a folder URI exists but neither the linked-folder copy nor an account email
    // produced a result.
    return Result.failure(Exception("تعذر إكمال الرفع إلى Google Drive"))
}
