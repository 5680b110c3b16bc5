/*
 * Restores a chosen backup file, then either restarts MainActivity on the restored data or shows
 * why the restore failed; invoke runs importBackupFile, and the Result it returns decides which
 * branch runs.
 */
package app.core

import android.content.Intent
import android.widget.Toast
import com.qaq.account.R
import com.yourname.qaqaccounting.ui.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Restores [backup] through [backupManager] once the user accepts the seeding offer; after a restore MainActivity
 * starts afresh on the data.
 */
class RestoreBackupCoroutine(
    private val activity: MainActivity,
    private val backup: BackupFile,
    private val backupManager: BackupManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        backupManager.importBackupFile(backup.file)
            .onSuccess {
                Toast.makeText(activity, R.string.seed_restore_done, Toast.LENGTH_LONG).show()
                val intent = Intent(activity, MainActivity::class.java)
                // NEW_TASK with CLEAR_TASK drops every activity in the task, so the new
                // MainActivity is the only one left and no screen keeps data read before the
                // restore; finish then ends this instance.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                activity.startActivity(intent)
                activity.finish()
            }
            .onFailure {
                Toast.makeText(activity, activity.getString(R.string.seed_restore_failed, it.message), Toast.LENGTH_LONG).show()
            }
    }
}
