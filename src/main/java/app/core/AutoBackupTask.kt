package app.core

import com.yourname.qaqaccounting.workers.AutoBackupWorker

/**
 * Runs one automatic backup of the active profile's database for [AutoBackupWorker].
 */
internal class AutoBackupTask(private val worker: AutoBackupWorker) {

    suspend fun run(): androidx.work.ListenableWorker.Result {
        return try {
            val context = worker.applicationContext

            // 1) التحقق من حالة التجربة المجانية
            if (app.core.LicenseHelper.isTrialExpired(context, 0)) {
                return androidx.work.ListenableWorker.Result.success()
            }

            // 2) Flush the database WAL before copying the file
            val room = com.yourname.qaqaccounting.data.local.AppDatabase.getInstance(context)
            val db = room.openHelper.writableDatabase
            app.core.MigrationHelpers.ensureCompanySettingsSchema(context, db)
            // Checkpoint the WAL so the database file holds all changes
            db.query("PRAGMA wal_checkpoint(FULL)").use { it.moveToFirst() }

            val activeProfile = app.core.ProfileManager.getActiveProfile(context)
            val storeNameSafe = app.core.ProfileManager.buildSafeFolderName(activeProfile)
            val dbFile = context.getDatabasePath(activeProfile.databaseName)
            
            if (!dbFile.exists()) {
                return androidx.work.ListenableWorker.Result.failure()
            }

            // Resolve external backup folder
            val externalBackupDir = app.core.ProfileManager.getBackupsDir(context, activeProfile)
            
            val dateFormat = java.text.SimpleDateFormat("yyyy-MM-dd_HH-mm", java.util.Locale.US)
            val dateStr = dateFormat.format(java.util.Date())
            val targetFileName = "QAQ_${storeNameSafe}_AutoBackup_$dateStr.db"

            // Primary target: External folder
            var targetFile = java.io.File(externalBackupDir, targetFileName)

            try {
                // Compress DB to external folder
                val dbInput = java.io.FileInputStream(dbFile)
                dbInput.use { input ->
                    val gzipOut = java.util.zip.GZIPOutputStream(java.io.FileOutputStream(targetFile))
                    gzipOut.use { output ->
                        input.copyTo(output)
                    }
                }
            } catch (e: Exception) {
                // Remove any partial file left by the failed external write
                targetFile.delete()
                // Fallback to internal backup directory if external write fails
                val fallbackDir = app.core.ProfileManager.getInternalBackupsDir(context, activeProfile)
                targetFile = java.io.File(fallbackDir, targetFileName)
                val dbInput = java.io.FileInputStream(dbFile)
                dbInput.use { input ->
                    val gzipOut = java.util.zip.GZIPOutputStream(java.io.FileOutputStream(targetFile))
                    gzipOut.use { output ->
                        input.copyTo(output)
                    }
                }
            }

            // 3) Mirror backup to the internal folder
            try {
                val internalBackupDir = app.core.ProfileManager.getInternalBackupsDir(context, activeProfile)
                val internalMirrorFile = java.io.File(internalBackupDir, targetFileName)
                if (targetFile != internalMirrorFile) {
                    val extInput = java.io.FileInputStream(targetFile)
                    extInput.use { input ->
                        val mirrorOut = java.io.FileOutputStream(internalMirrorFile)
                        mirrorOut.use { output ->
                            input.copyTo(output)
                        }
                    }
                }
            } catch (e: Exception) {
                // A failed mirror copy does not fail the backup
            }

            // 4) Prune old backups
            AutoBackupWorker.pruneOldBackups(externalBackupDir)
            
            // 5) Sync the backup file on the IO dispatcher
            val finalFile = targetFile
            var driveSynced = false
            try {
                val syncResult = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
                    googleDriveSyncContinuation(context, finalFile)
                }
                driveSynced = syncResult.driveSynced
            } catch (e: Exception) {
                // A failed sync still reports the local backup
            }
            
            // 6) تعيين وإشعار المستخدم بنجاح النسخة
            AutoBackupWorker.showBackupNotification(worker, finalFile.name, driveSynced)

            androidx.work.ListenableWorker.Result.success()
        } catch (e: Exception) {
            e.printStackTrace()
            androidx.work.ListenableWorker.Result.retry()
        }
    }
}
