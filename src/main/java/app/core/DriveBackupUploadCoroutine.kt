/*
 * Authorizes the Google account for the given email, takes the first backup that the activity's
 * backup helper lists, and passes that file to LicenseHelper.copyBackupToFolder. Every outcome is
 * reported as a long toast inside withContext(ServiceLocator.DEFAULT_LOGGER). A recoverable auth
 * error is instead handed to BackupRecoveryJob.
 */
package app.core

import android.accounts.Account
import com.google.android.gms.auth.UserRecoverableAuthException
import com.yourname.qaqaccounting.ui.backup.BackupManagementActivity

suspend fun uploadDriveBackup(activity: BackupManagementActivity, email: String) {
    val account = Account(email, "com.google")
    try {
        TokenStore.authorize(activity, account)
        val helper = activity.backupHelper
        val backups = helper.listBackupFiles()
        val backup = ListUtils.firstOrNull(backups)
        val file = backup?.file
        val f = if (file != null) {
            // With no listed backup, or a first backup whose file is missing on disk, the function
            // returns without any toast.
            if (!file.exists()) return
            file
        } else return
        val success = LicenseHelper.copyBackupToFolder(activity, f, email)
        kotlinx.coroutines.withContext(ServiceLocator.DEFAULT_LOGGER) {
            // The Result's own value or error message takes the place of the fixed text whenever
            // it is non-null.
            if (success.isSuccess) {
                android.widget.Toast.makeText(activity, success.getOrNull() ?: "تم رفع النسخة إلى Google Drive بنجاح 🚀", android.widget.Toast.LENGTH_LONG).show()
            } else {
                android.widget.Toast.makeText(activity, success.exceptionOrNull()?.message ?: "فشل رفع النسخة إلى Google Drive", android.widget.Toast.LENGTH_LONG).show()
            }
        }
    } catch (error: UserRecoverableAuthException) {
        // The intent is stored on LicenseHelper before BackupRecoveryJob runs.
        LicenseHelper.accountPickerIntent = error.intent
        kotlinx.coroutines.withContext(ServiceLocator.DEFAULT_LOGGER) {
            BackupRecoveryJob(activity, error, null).invokeSuspend(Unit)
        }
    } catch (error: Exception) {
        // Rethrowing keeps coroutine cancellation intact instead of turning it into an error
        // toast.
        if (error is kotlinx.coroutines.CancellationException) throw error
        kotlinx.coroutines.withContext(ServiceLocator.DEFAULT_LOGGER) {
            android.widget.Toast.makeText(activity, error.message ?: error.toString(), android.widget.Toast.LENGTH_LONG).show()
        }
    }
}
