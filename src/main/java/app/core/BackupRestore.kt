/*
 * Restores app data from a backup file on the backup screen. On success it tells the user,
 * relaunches MainActivity as a fresh task and closes this screen. On failure it shows the error
 * message and stays on the screen.
 */
package app.core

import android.content.Intent
import com.yourname.qaqaccounting.ui.MainActivity
import com.yourname.qaqaccounting.ui.backup.BackupManagementActivity
import java.io.File

suspend fun BackupManagementActivity.BackupRestore(file: File) {
        val result = backupHelper.importBackupFile(file)

        result.onSuccess {
            android.widget.Toast.makeText(
                this@BackupRestore,
                "تمت استعادة البيانات بنجاح ✅",
                android.widget.Toast.LENGTH_LONG
            ).show()

            // إعادة تشغيل التطبيق
            val intent = Intent(this@BackupRestore, MainActivity::class.java)
            // CLEAR_TASK with NEW_TASK drops every activity in the task, so the restored data is
            // read by a new MainActivity rather than by screens still holding old state.
            intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
        }

        result.onFailure { error ->
            android.widget.Toast.makeText(
                this@BackupRestore,
                "فشلت الاستعادة: ${error.message}",
                android.widget.Toast.LENGTH_LONG
            ).show()
        }
}
