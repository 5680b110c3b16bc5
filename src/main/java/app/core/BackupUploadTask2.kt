/*
 * Takes the first entry of the backup helper's listing and, if that file exists and
 * LicenseHelper.restoreBackupFile succeeds, shows a long toast naming folderId and refreshes the
 * backup list and sync UI state.
 */
package app.core

import android.widget.Toast
import com.yourname.qaqaccounting.ui.backup.BackupManagementActivity

suspend fun BackupManagementActivity.SYNC_FIRST_BACKUP_TASK(folderId: String) {
    val firstFile = backupHelper.listBackupFiles().firstOrNull()?.file
    if (firstFile != null && firstFile.exists()) {
        val result = LicenseHelper.restoreBackupFile(this, firstFile)
        if (result.isSuccess) {
            Toast.makeText(this, "تم رفع أول نسخة سحابية إلى مجلد $folderId بنجاح! 🚀", Toast.LENGTH_LONG).show()
            refreshBackupList()
            syncGdriveUiState()
        }
    }
}
