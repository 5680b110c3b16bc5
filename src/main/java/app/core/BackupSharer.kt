/*
 * Exports a database backup, then shares it to Telegram with a ready caption giving the company
 * name, export time and file size. The export and file work run in the caller's context, and only
 * the toast and share steps switch to the main dispatcher. Any export failure or thrown exception
 * ends in a toast, and nothing is shared. The class can also be called as a suspend function of a
 * CoroutineScope, and that call just runs share.
 */
package app.core

import android.net.Uri
import androidx.core.content.FileProvider
import com.yourname.qaqaccounting.ui.MainActivity
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import android.widget.Toast
import androidx.core.net.toFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 📦 تصدير نسخة احتياطية من قاعدة البيانات ومشاركتها مع وصف جاهز
 */
class BackupSharer(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
    constructor(activity: MainActivity, unused: Any?) : this(activity)
    override suspend fun invoke(scope: CoroutineScope) = share()

    suspend fun share() {
        try {
            val result = BackupManager(activity).exportBackup()
            // exportBackup reports failure through its Result rather than by throwing, so this
            // branch returns before any file or URI is touched.
            if (result.isFailure) {
                withContext(Dispatchers.Main) { sendBackupFailure(activity, result) }
                return
            }
            // toFile accepts only a file-scheme URI and throws otherwise; the catch below turns
            // that into the error toast.
            val backupFile = result.getOrThrow().toFile()
            // The authority must match a FileProvider declared for this package, and the file must
            // lie under one of its configured paths, or getUriForFile throws.
            val uri = FileProvider.getUriForFile(activity, "${activity.packageName}.fileprovider", backupFile)
            // Locale.ENGLISH keeps Western digits and a fixed pattern whatever the device
            // language; 2:05 pm prints as 14:05.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH)
            val formattedDate = dateFormat.format(Date())
            // The size is whole kilobytes with truncation, so a 1500-byte file shows 1 KB and
            // anything under 1024 bytes shows 0 KB.
            val caption = "📦 *نسخة احتياطية لقاعدة بيانات:* ${AccountingStore.getCompanyName(activity)}\n" +
                "📅 *تاريخ:* $formattedDate\n" +
                "💾 *الحجم:* ${backupFile.length() / 1024} KB\n\n" +
                "💡 *ملاحظة:* يُرجى حفظ هذه النسخة في *(الرسائل المحفوظة - Saved Messages)* في حسابك تيليجرام للوصول إليها واستعادتها بأي وقت."
            withContext(Dispatchers.Main) {
                shareToTelegram(activity, uri, caption)
            }
        } catch (e: Exception) {
            // Catches failures from every step above, including URI creation and date formatting,
            // and shows them on the main thread.
            withContext(Dispatchers.Main) {
                showErrorToast(activity, e)
            }
        }
    }
}

/** The export failed: says so with the export's error, as the progress-dialog variant does. */
private fun sendBackupFailure(activity: MainActivity, result: Result<Uri>) {
    Toast.makeText(activity, "تعذر إنشاء النسخة: " + result.exceptionOrNull()?.message, Toast.LENGTH_LONG).show()
}

/** Hands the backup and its caption to Telegram, preferring an installed client. */
private fun shareToTelegram(activity: MainActivity, uri: Uri, caption: String) {
    TelegramBackupShare(activity, uri, caption, null).invokeSuspend(Unit)
}

private fun showErrorToast(activity: MainActivity, e: Exception) {
    ErrorToastCoroutine(activity, e, null).invokeSuspend(Unit)
}
