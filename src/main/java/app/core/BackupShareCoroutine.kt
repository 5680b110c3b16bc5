/*
 * Exports a backup through the activity's backupHelper, turns the exported file into a content URI
 * with FileProvider, and passes it with a caption to sendBackupShare. The export, file and caption
 * work runs in the caller's context. Only the share call and the two failure toasts switch to
 * Dispatchers.Main.
 */
package app.core

import android.net.Uri

import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.core.net.toFile

import com.yourname.qaqaccounting.ui.backup.BackupManagementActivity

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * تصدير النسخة الاحتياطية ثم مشاركتها، مع عرض النتيجة على الخيط الرئيسي.
 */
suspend fun BackupManagementActivity.shareBackup() {
    try {
        val result = backupHelper.exportBackup()
        if (result.isSuccess) {
            val file = result.getOrThrow().toFile()
            // The authority is packageName plus ".fileprovider", so it has to match the
            // FileProvider declared for this package. Otherwise getUriForFile throws and the catch
            // shows the error toast.
            val uri: Uri = FileProvider.getUriForFile(
                this@shareBackup,
                packageName + ".fileprovider",
                file
            )

            // The size uses integer division by 1024, so a 1500-byte file shows as 1 KB and
            // anything under 1024 bytes shows as 0 KB. Locale.ENGLISH keeps the date digits
            // Western whatever the device locale is.
            val shareText = "📦 *نسخة احتياطية لقاعدة بيانات:* ${AccountingStore.getCompanyName(this@shareBackup)}\n" +
                    "📅 *تاريخ:* ${SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).format(Date())}\n" +
                    "💾 *الحجم:* ${file.length() / 1024} KB\n\n" +
                    "💡 *ملاحظة:* يُرجى حفظ هذه النسخة في *(الرسائل المحفوظة - Saved Messages)* في حسابك تيليجرام للوصول إليها واستعادتها بأي وقت."

            withContext(Dispatchers.Main) {
                sendBackupShare(this@shareBackup, uri, shareText)
            }
        } else {
            withContext(Dispatchers.Main) {
                showBackupShareFailure(this@shareBackup)
            }
        }
    } catch (e: Exception) {
        // Any exception from the export, toFile, getUriForFile or the share lands here, and its
        // message is shown in a long toast.
        withContext(Dispatchers.Main) {
            showBackupError(this@shareBackup, e)
        }
    }
}

/** Hands the backup and its caption to Telegram, preferring an installed client. */
private fun sendBackupShare(activity: BackupManagementActivity, uri: Uri, text: String) {
    TelegramBackupShare(activity, uri, text, null).invokeSuspend(Unit)
}

private fun showBackupShareFailure(activity: BackupManagementActivity) {
    Toast.makeText(activity, "تعذر إنشاء النسخة الاحتياطية", Toast.LENGTH_LONG).show()
}

private fun showBackupError(activity: BackupManagementActivity, e: Exception) {
    Toast.makeText(activity, "خطأ: ${e.message}", Toast.LENGTH_LONG).show()
}
