/*
 * Runs a Drive step for the backup file only when auto sync and Drive configuration are both
 * enabled, and it records success and a message from the Result.
 */
package app.core

import android.content.Context
import java.io.File

suspend fun googleDriveSyncContinuation(context: Context, backupFile: File): app.core.SyncReport = run {

    var googleDriveSuccess = false
    var driveMessage = ""

    // Google Drive sync, only when auto sync is enabled and Drive is configured
    if (AccountingStore.shouldAutoSyncGdrive(context) && LicenseHelper.isDriveConfigured(context)) {
        LicenseHelper.restoreBackupFile(context, backupFile).onSuccess {
            googleDriveSuccess = true
            driveMessage = it ?: "تمت المزامنة مع Google Drive بنجاح"
        }.onFailure {
            driveMessage = "فشل Google Drive: ${it.message}"
        }
    }

    // The last two report fields are fixed to false and "", so only the first pair reflects the
    // Drive step.
    app.core.SyncReport(googleDriveSuccess, driveMessage, false, "")
}
