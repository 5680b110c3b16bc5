package app.core

import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.core.net.toFile
import com.yourname.qaqaccounting.ui.MainActivity
import kotlinx.coroutines.CoroutineScope

/** The drawer's "share backup": makes a fresh backup of the active book and offers it to any app through the share sheet. */
class ShareBackupJob(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
    constructor(activity: MainActivity, unused: Any?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) {
        val backupManager = BackupManager(activity)
        backupManager.exportBackup()
            .onSuccess { backupUri ->
                backupManager.shareBackup(FileProvider.getUriForFile(activity, "${activity.packageName}.fileprovider", backupUri.toFile()))
            }
            .onFailure {
                Toast.makeText(activity, "تعذر إنشاء النسخة: " + it.message, Toast.LENGTH_LONG).show()
            }
    }
}
