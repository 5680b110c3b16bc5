/*
 * Exports a backup and shares it. The export runs in the caller's context, and every UI step then
 * switches to the main dispatcher. The outcome picks the next step: sharing on success, the error
 * task for a failed Result, and the failure task for any thrown exception.
 */
package app.core

import android.app.ProgressDialog
import androidx.core.content.FileProvider
import androidx.core.net.toFile
import com.yourname.qaqaccounting.ui.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ExportAndShareFile(
    private val dialog: ProgressDialog,
    private val activity: MainActivity
) {
    suspend operator fun invoke() {
        try {
            val backupManager = BackupManager(activity)
            val result = backupManager.exportBackup()
            if (result.isSuccess) {
                // toFile throws for a Uri whose scheme is not file, and that lands in the catch
                // below.
                val backupFile = result.getOrThrow().toFile()
                // The authority must match this package's declared provider, and a file outside
                // its configured paths makes getUriForFile throw.
                val backupUri = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", backupFile)

                withContext(Dispatchers.Main) {
                    ShareBackupTask(dialog, backupUri, activity, backupFile).invoke()
                }
            } else {
                withContext(Dispatchers.Main) {
                    // The !! cannot fail here, because a non-success Result always holds an
                    // exception.
                    CreateBackupErrorTask(dialog, activity, AppUtils.failure(result.exceptionOrNull()!!), null).invoke(this, null)
                }
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                ExportFailureTask(dialog, activity).invoke()
            }
        }
    }
}
