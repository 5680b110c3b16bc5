/*
 * Exports a backup and offers it through the system share chooser so the user can save it to cloud
 * storage, reporting each outcome by toast. A successful export turns the returned Uri into a File
 * and builds a share intent from it, while a failed export shows the export error.
 */
package app.core

import android.content.Intent
import android.widget.Toast
import androidx.core.net.toFile
import com.yourname.qaqaccounting.ui.backup.BackupManagementActivity

suspend fun BackupManagementActivity.shareBackupToDrive() {
        Toast.makeText(this, "جاري إعداد النسخة السحابية...", Toast.LENGTH_SHORT).show()
        backupHelper.exportBackup().onSuccess { backupUri ->
            val backupFile = backupUri.toFile()
            try {
                val intent = LicenseHelper.createBackupShareIntent(this@shareBackupToDrive, backupFile)
                startActivity(Intent.createChooser(intent, "حفظ النسخة في مجلد (المحاسب بلاس) على Google Drive ☁️"))
                // Shown as soon as the chooser starts, before the user picks a target.
                Toast.makeText(this@shareBackupToDrive, "اختر 'حفظ إلى Drive' لإتمام الرفع ☁️", Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
                Toast.makeText(this@shareBackupToDrive, "تعذر فتح تطبيق Google Drive: ${e.message}", Toast.LENGTH_LONG).show()
            }
        }.onFailure { e ->
            Toast.makeText(this@shareBackupToDrive, "تعذر إنشاء النسخة: ${e.message}", Toast.LENGTH_LONG).show()
        }
    }
