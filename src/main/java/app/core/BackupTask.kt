/*
 * Switches to ServiceLocator.DEFAULT_SINK, runs googleAccountAuthContinuation there, and suspends
 * the caller until it returns.
 */
package app.core

import com.yourname.qaqaccounting.ui.backup.BackupManagementActivity

suspend fun backupTask(activity: BackupManagementActivity, fileName: String) {
    kotlinx.coroutines.withContext(ServiceLocator.DEFAULT_SINK) {
        googleAccountAuthContinuation(activity, fileName)
    }
}
