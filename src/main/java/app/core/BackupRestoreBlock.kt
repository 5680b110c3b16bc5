package app.core

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.yourname.qaqaccounting.ui.MainActivity
import com.yourname.qaqaccounting.ui.backup.BackupManagementActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The confirmed restore of the backup screen: replaces the data with the file at [uri], then
 * restarts the app on the restored data (the same steps as the accounts hub's restoreBackup).
 */
class BackupRestoreBlock(
    private val activity: BackupManagementActivity,
    private val uri: Uri,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        Toast.makeText(activity, "جاري استرجاع البيانات من الملف...", Toast.LENGTH_SHORT).show()
        activity.backupHelper.importBackupFromUri(uri)
            .onSuccess {
                Toast.makeText(activity, "تمت استعادة البيانات بنجاح ✅", Toast.LENGTH_LONG).show()
                val intent = Intent(activity, MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                activity.startActivity(intent)
                activity.finish()
            }
            .onFailure {
                Toast.makeText(activity, "فشلت الاستعادة: ${it.message}", Toast.LENGTH_LONG).show()
            }
    }
}
