package app.core

import com.yourname.qaqaccounting.ui.backup.BackupManagementActivity

private suspend fun backupTask(activity: BackupManagementActivity, fileName: String) {
    // The continuation runs in ServiceLocator.DEFAULT_SINK, not the caller's context.
    withCoroutineContext(
        context = ServiceLocator.DEFAULT_SINK,
        block = GoogleAccountAuthContinuation(activity, fileName, null)
    )
}
