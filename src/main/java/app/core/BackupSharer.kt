package app.core

import android.net.Uri
import androidx.core.content.FileProvider
import com.yourname.qaqaccounting.ui.MainActivity
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 📦 تصدير نسخة احتياطية من قاعدة البيانات ومشاركتها مع وصف جاهز
 */
class BackupSharer(private val activity: MainActivity) {
    suspend fun share() {
        try {
            val result = BackupManager(activity).exportBackup()
            // On failure, report on the main thread and stop here, so getOrThrow below only runs
            // after a successful export.
            if (result.isFailure) {
                withContext(Dispatchers.Main) { sendBackupFailure(activity, result) }
                return
            }
            val backupFile = result.getOrThrow()
            // The authority must match this package's FileProvider entry; a mismatch throws and
            // ends in the catch below.
            val uri = FileProvider.getUriForFile(activity, backupFile, "${activity.packageName}.fileprovider")
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH)
            val formattedDate = dateFormat.format(Date())
            // The size uses integer division, so 1,500 bytes shows as 1 KB and anything under
            // 1,024 bytes shows as 0 KB.
            val caption = "📦 *نسخة احتياطية لقاعدة بيانات:* ${AccountingStore.getCompanyName(activity)}\n" +
                "📅 *تاريخ:* $formattedDate\n" +
                "💾 *الحجم:* ${backupFile.length() / 1024} KB\n\n" +
                "💡 *ملاحظة:* يُرجى حفظ هذه النسخة في *(الرسائل المحفوظة - Saved Messages)* في حسابك تيليجرام للوصول إليها واستعادتها بأي وقت."
            // Sharing starts UI work, so it switches to the main dispatcher.
            withContext(Dispatchers.Main) {
                shareToTelegram(activity, uri, caption)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                showErrorToast(activity, e)
            }
        }
    }
}
