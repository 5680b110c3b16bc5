package app.core

import android.net.Uri
import android.widget.Toast
import com.yourname.qaqaccounting.ui.backup.BackupManagementActivity
import java.io.File

suspend fun backupDriveUploader(activity: BackupManagementActivity, file: File, uri: Uri) {
    val result = StatusUpdater.runBackupUpload(activity, uri, file)
    result.fold(onSuccess = { Toast.makeText(activity, "تم حفظ النسخة بنجاح في Google Drive ✅", Toast.LENGTH_LONG).show() }, onFailure = { error ->
        Toast.makeText(activity, "فشل الحفظ: ${error.message}", Toast.LENGTH_LONG).show()
    })
    // Cleared after both outcomes, so no file from this run stays pending.
    activity.backupFile = null
}
