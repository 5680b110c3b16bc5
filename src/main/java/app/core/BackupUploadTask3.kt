package app.core

import android.content.Intent
import android.widget.Toast
import androidx.core.net.toFile
import com.yourname.qaqaccounting.ui.backup.BackupManagementActivity

/**
 * Tries each route in order: direct Drive upload, then copying into the selected account's folder,
 * then the account picker, then the share sheet. The first success returns.
 */
suspend fun uploadBackupToDrive(activity: BackupManagementActivity) {
    Toast.makeText(activity, "جاري إعداد النسخة السحابية...", Toast.LENGTH_SHORT).show()

    val backupResult = activity.backupHelper.exportBackup()
    val backupError = backupResult.exceptionOrNull()
    if (backupError != null) {
        Toast.makeText(activity, "تعذر إنشاء النسخة: ${backupError.message}", Toast.LENGTH_LONG).show()
        return
    }

    // This cannot throw, because a failed export already returned above.
    val backupFile = backupResult.getOrThrow().toFile()
    // The list is refreshed right after the local export, so the new file appears even if every
    // upload route fails.
    activity.refreshBackupList()

    Toast.makeText(activity, "جاري الرفع إلى Google Drive... ☁️", Toast.LENGTH_SHORT).show()

    // Upload directly when a Drive account is linked.
    if (LicenseHelper.isDriveLinked(activity)) {
        val driveUpload = LicenseHelper.prepareBackupFile(activity, backupFile)
        if (driveUpload.isSuccess) {
            Toast.makeText(
                activity,
                "تم حفظ ورفع النسخة بنجاح إلى مجلد Google Drive: ${AccountingStore.getGdriveFolderName(activity)} ☁️✅",
                Toast.LENGTH_LONG
            ).show()
            activity.syncGdriveUiState()
            return
        }
    }

    // Fallback: copy into the folder of the selected account. If that fails and an
    // account picker intent is pending, let the user pick another account.
    val selectedEmail = AccountingStore.getGdriveAccountEmail(activity)
    if (selectedEmail.isNotBlank()) {
        val copyResult = LicenseHelper.copyBackupToFolder(activity, backupFile, selectedEmail)
        if (copyResult.isSuccess) {
            Toast.makeText(
                activity,
                copyResult.getOrNull() ?: "تم رفع النسخة إلى Google Drive بنجاح ✅",
                Toast.LENGTH_LONG
            ).show()
            activity.syncGdriveUiState()
            return
        }

        val accountIntent = LicenseHelper.accountPickerIntent
        if (accountIntent != null) {
            // The intent is cleared before launching, so each pending picker is shown only once.
            LicenseHelper.accountPickerIntent = null
            activity.driveSignInLauncher.launch(accountIntent)
            return
        }
    }

    // Last-resort fallback: hand the file to the system share sheet so the user
    // can save it into Google Drive manually.
    try {
        activity.startActivity(
            Intent.createChooser(
                LicenseHelper.createBackupShareIntent(activity, backupFile),
                "حفظ النسخة في Google Drive ☁️"
            )
        )
        Toast.makeText(
            activity,
            "اختر 'حفظ إلى Drive' لإتمام الرفع ☁️",
            Toast.LENGTH_SHORT
        ).show()
    } catch (e: Exception) {
        Toast.makeText(activity, "تعذر فتح Google Drive: ${e.message}", Toast.LENGTH_LONG).show()
    }
}
