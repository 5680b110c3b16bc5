package app.core

import com.yourname.qaqaccounting.ui.backup.BackupManagementActivity

/**
 * GATEWAY: Handles backup creation and list refresh operations
 */

/**
 * Creates a backup and refreshes backup list
 *
 * @param activity BackupManagementActivity context
 */
suspend fun createBackupTask(activity: BackupManagementActivity) {
    // Toasts need a thread with a looper, so this task has to be called from the main thread.
    android.widget.Toast.makeText(
        activity,
        "جاري إنشاء نسخة احتياطية فورية...",
        android.widget.Toast.LENGTH_SHORT
    ).show()

    val result = activity.backupHelper.exportBackup()
    if (result.isSuccess) {
        android.widget.Toast.makeText(
            activity,
            "تم إنشاء النسخة الاحتياطية بنجاح 💾",
            android.widget.Toast.LENGTH_SHORT
        ).show()
        // The list is refreshed only after a successful export, so the new backup shows up in it.
        activity.refreshBackupList()
    }

    // A successful result yields null here, so exactly one of the two result toasts is shown.
    result.exceptionOrNull()?.let {
        android.widget.Toast.makeText(
            activity,
            "فشل إنشاء النسخة: ${it.message}",
            android.widget.Toast.LENGTH_LONG
        ).show()
    }
}
