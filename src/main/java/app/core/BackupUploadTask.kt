/*
 * Uploads the first entry of the backup helper's list through LicenseHelper.copyBackupToFolder
 * with the given note, and shows a long toast only on success.
 */
package app.core

import android.widget.Toast
import com.yourname.qaqaccounting.ui.backup.BackupManagementActivity

class BackupUploadTask(
    private val activity: BackupManagementActivity,
    private val note: String
) {
    suspend fun execute() {
        // Stops with no message when there is no first entry or it has no file.
        val latestBackup = ListUtils.firstOrNull(activity.backupHelper.listBackupFiles())?.file ?: return
        if (!latestBackup.exists()) return
        val result = LicenseHelper.copyBackupToFolder(
            activity,
            latestBackup,
            note
        )
        // A failed result is dropped without telling the user.
        if (result.isSuccess) {
            Toast.makeText(
                activity,
                result.getOrNull() ?: "تم رفع النسخة إلى Google Drive بنجاح 🚀",
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
