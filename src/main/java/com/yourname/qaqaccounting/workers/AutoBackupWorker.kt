/*
 * Defines a WorkManager worker that runs AutoBackupTask on the IO dispatcher. It also has static
 * helpers that post a backup-finished notification and delete older auto-backup files. The helpers
 * take only the worker or the backup folder, so they can be called from outside the worker
 * instance. The notification helper makes sure its channel exists before posting on Android O and
 * later.
 */
package com.yourname.qaqaccounting.workers

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.core.ApiCompat
import app.core.AutoBackupTask
import com.qaq.account.R
import com.yourname.qaqaccounting.ui.backup.BackupManagementActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class AutoBackupWorker(
    val context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        AutoBackupTask(this@AutoBackupWorker).run()
    }

    companion object {
        fun showBackupNotification(worker: AutoBackupWorker, fileName: String, isSuccess: Boolean) {
            val notificationManager = worker.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Channels exist only from API 26, and creating a channel whose id already exists does
            // not add a second one, so this runs before every post.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = ApiCompat.createBackupChannel()
                ApiCompat.setBackupChannelDescription(channel)
                notificationManager.createNotificationChannel(channel)
            }

            // isSuccess only picks which text is shown, and both texts name the saved file.
            val msg = if (isSuccess) "تم حفظ نسخة آمنة ومزامنتها مع Google Drive بنجاح ☁️: $fileName" else "تم حفظ نسخة آمنة من قيود وحسابات النظام: $fileName"

            // Prefer the app logo, fall back to the launcher icon
            val largeIcon = try {
                BitmapFactory.decodeResource(worker.context.resources, R.drawable.app_logo_almohaseb)
                    ?: BitmapFactory.decodeResource(worker.context.resources, R.mipmap.ic_launcher)
            } catch (e: Exception) {
                // If decoding throws, the launcher icon is tried once more, and a second failure
                // leaves no large icon.
                try { BitmapFactory.decodeResource(worker.context.resources, R.mipmap.ic_launcher) } catch (ex: Exception) { null }
            }
            val pendingIntent = try {
                val mgmtIntent = Intent(worker.context, BackupManagementActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                // FLAG_IMMUTABLE is required when targeting Android 12 and later, and request code
                // 2001 with FLAG_UPDATE_CURRENT makes later posts refresh the same pending intent.
                PendingIntent.getActivity(
                    worker.context, 2001, mgmtIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            } catch (e: Exception) { null }

            val notification = NotificationCompat.Builder(worker.context, "qaq_backup_channel")
                .setSmallIcon(R.drawable.ic_notifications)
                .setContentTitle("تم إنجاز النسخ الاحتياطي التلقائي 💾")
                .setContentText(msg)
                .setStyle(NotificationCompat.BigTextStyle().bigText(msg))
                .setAutoCancel(true)
                .setPriority(-1)
                .apply { pendingIntent?.let { setContentIntent(it) } }
                .apply { largeIcon?.let { setLargeIcon(it) } }
                .build()

            // The fixed id makes each new backup notification replace the previous one.
            notificationManager.notify(2001, notification)
        }

        // Keeps only the 10 newest backups
        fun pruneOldBackups(backupDir: File) {
            // listFiles returns null when the folder is missing or unreadable, which ends pruning
            // with nothing deleted.
            val files = backupDir.listFiles { f -> f.name.contains("_AutoBackup_") } ?: return
            if (files.size > 10) {
                // Example: with 13 matching files, sorting puts the oldest first, and the first 3
                // are deleted.
                files.sortBy { it.lastModified() }
                files.take(files.size - 10).forEach { it.delete() }
            }
        }
    }
}
