/*
 * Downloads an update APK over HTTP into the app's external downloads folder, or the cache dir if
 * that is unavailable, and reports progress to the dialog's views. apkDownloadTask does the
 * blocking I/O in its caller's context and switches to Dispatchers.Main only for UI work:
 * updateDownloadProgress during the copy, then onDownloadSuccess at the end. Any exception, such
 * as a timeout, a non-2xx status or a rejected file name, falls into the single catch and is
 * passed to onDownloadFailed.
 */
package app.core

import android.app.Activity
import android.os.Environment
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * يُنزّل ملف الـ APK من الشبكة في الخلفية، يُحدّث شريط التقدم في الواجهة،
 * ثم يستدعي نجاح أو خطأ التحميل عند الانتهاء.
 */
suspend fun Activity.apkDownloadTask(
    updateInfo: AppUpdateInfo,
    progressBar: ProgressBar,
    tvPercentage: TextView,
    tvSize: TextView,
    dialog: AlertDialog
) {
    try {
        val url = URL(updateInfo.downloadUrl)
        val connection = url.openConnection() as HttpURLConnection
        // Timeouts are in milliseconds: 15 s to connect and 30 s between reads. A stall throws and
        // is reported as a failed download.
        connection.connectTimeout = 15000
        connection.readTimeout = 30000
        connection.connect()

        // A status outside 2xx aborts before any file is created, and the code goes into the error
        // message.
        if (connection.responseCode !in 200..299) {
            throw Exception("استجاب السيرفر برمز خطأ: ${connection.responseCode}")
        }

        // contentLength is -1 when the server sends no length, so the progress code checks
        // fileLength > 0 before dividing.
        val fileLength = connection.contentLength
        val input = connection.inputStream

        val targetDirectory = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: cacheDir
        val newUpdateFile = File(targetDirectory, "QAQ_Accounting_v${updateInfo.versionName}.apk")
        // The name includes versionName from the update info. If path parts would move the file
        // outside targetDirectory, the download is refused.
        if (newUpdateFile.canonicalFile.parentFile != targetDirectory.canonicalFile) {
            input.close()
            throw Exception("اسم ملف التحديث غير صالح")
        }

        // An older file with the same name is removed so that the stream writes a fresh copy.
        if (newUpdateFile.exists()) newUpdateFile.delete()
        val output = FileOutputStream(newUpdateFile)
        try {

        val data = ByteArray(8192)
        var total: Long = 0
        var count: Int
        var lastUpdateTime = 0L

        while (input.read(data).also { count = it } != -1) {
            output.write(data, 0, count)
            total += count

            val currentTime = System.currentTimeMillis()
            // UI updates are limited to one per 100 ms, plus one more when total reaches the
            // declared length, so the final size is shown.
            if (currentTime - lastUpdateTime > 100 || total == fileLength.toLong()) {
                // For example, 5,242,880 of 10,485,760 bytes gives 50 and sizes "5.0" of "10.0"
                // MB. With an unknown length the percent stays 0 and updateInfo.fileSize is shown
                // instead.
                val progressPercent = if (fileLength > 0) (total * 100 / fileLength).toInt() else 0
                val currentMb = String.format(Locale.US, "%.1f", total / (1024.0 * 1024.0))
                val totalMbText = if (fileLength > 0) String.format(Locale.US, "%.1f", fileLength / (1024.0 * 1024.0)) else updateInfo.fileSize

                withContext(Dispatchers.Main) {
                    updateDownloadProgress(progressBar, progressPercent, tvPercentage, tvSize, currentMb, totalMbText)
                }
                lastUpdateTime = currentTime
            }
        }

        output.flush()
        } finally {
            // The streams and connection are released even when copying fails. The exception still
            // reaches the outer catch.
            output.close()
            input.close()
            connection.disconnect()
        }

        withContext(Dispatchers.Main) {
            onDownloadSuccess(dialog, newUpdateFile)
        }
    } catch (e: Exception) {
        e.message
        withContext(Dispatchers.Main) {
            onDownloadFailed(dialog, e, updateInfo)
        }
    }
}

/** Shows one progress snapshot of the download (the DownloadProgressTask step). */
fun Activity.updateDownloadProgress(
    progressBar: ProgressBar,
    progress: Int,
    tvPercentage: TextView,
    tvSize: TextView,
    currentMb: String,
    totalMb: String
) {
    DownloadProgressTask(this, progressBar, progress, tvPercentage, tvSize, currentMb, totalMb, null).invokeSuspend(Unit)
}

/** Closes the download dialog and hands the APK to the installer. */
fun Activity.onDownloadSuccess(dialog: AlertDialog, apkFile: File) {
    // If the activity is finishing or destroyed by the time the download ends, the dialog is not
    // dismissed and nothing is installed.
    if (isFinishing || isDestroyed) return
    dialog.dismiss()
    LicenseHelper.installApk(this, apkFile)
}

/** Swaps the download dialog for the error dialog that offers the browser (the UpdateDownloadErrorDialog step). */
fun Activity.onDownloadFailed(dialog: AlertDialog, e: Exception, updateInfo: AppUpdateInfo) {
    UpdateDownloadErrorDialog(this, dialog, e, updateInfo, null).invokeSuspend(Unit)
}
