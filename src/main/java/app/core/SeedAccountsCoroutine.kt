package app.core

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.qaq.account.R
import com.yourname.qaqaccounting.ui.MainActivity
import kotlinx.coroutines.CoroutineScope

/**
 * The main-thread step of seeding: the default book is empty and [backup] is the first large backup found, so the
 * user is offered to restore it through [backupManager] (DialogActionListener3 case 0, RestoreBackupCoroutine).
 */
class SeedAccountsCoroutine(
    private val activity: MainActivity,
    private val backup: BackupFile,
    private val backupManager: BackupManager
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        MaterialAlertDialogBuilder(activity)
            .setTitle(R.string.seed_restore_title)
            .setMessage(activity.getString(R.string.seed_restore_message, backup.fileName, backup.date, backup.size))
            .setPositiveButton(android.R.string.ok, DialogActionListener3(activity, backupManager, backup, 0))
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
