package app.core

import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import com.yourname.qaqaccounting.ui.MainActivity
import java.io.File

/**
 * The exported backup is handed to the share chooser (Google Drive among the targets) through the main screen's
 * intentLauncher, whose result closes the app with the "cloud copy saved" message.
 */
internal class ShareBackupTask(
    private val dialog: ProgressDialog,
    private val backupUri: Uri,
    private val activity: MainActivity,
    private val backupFile: File
) {
    operator fun invoke() {
        dialog.dismiss()
        val intent = Intent(Intent.ACTION_SEND)
            .setType("application/octet-stream")
            .putExtra(Intent.EXTRA_STREAM, backupUri)
            .putExtra(Intent.EXTRA_SUBJECT, backupFile.name)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.intentLauncher.launch(Intent.createChooser(intent, "حفظ النسخة في مجلد (المحاسب بلاس) على Google Drive ☁️"))
    }
}
