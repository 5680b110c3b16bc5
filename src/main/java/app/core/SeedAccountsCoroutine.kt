package app.core

import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.qaq.account.R
import com.yourname.qaqaccounting.ui.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The main-thread step of seeding: the default book is empty and [backup] is the first large backup found, so the
 * user is offered to restore it through [backupManager]. After a restore MainActivity starts afresh on the data.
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
            .setPositiveButton(android.R.string.ok) { _, _ ->
                activity.lifecycleScope.launch {
                    backupManager.importBackupFile(backup.file)
                        .onSuccess {
                            Toast.makeText(activity, R.string.seed_restore_done, Toast.LENGTH_LONG).show()
                            val intent = Intent(activity, MainActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            activity.startActivity(intent)
                            activity.finish()
                        }
                        .onFailure {
                            Toast.makeText(activity, activity.getString(R.string.seed_restore_failed, it.message), Toast.LENGTH_LONG).show()
                        }
                }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
