/*
 * For the default profile with no user accounts, seedDefaultAccounts looks for a sizeable local
 * backup and runs SeedAccountsCoroutine with it under ServiceLocator.DEFAULT_LOGGER. Every
 * Throwable, including any thrown by that coroutine, is swallowed, so seeding never surfaces an
 * error. SeedDefaultAccountsCoroutine wraps the call as a suspend lambda.
 */
package app.core

import com.yourname.qaqaccounting.data.local.AppDatabase
import com.yourname.qaqaccounting.ui.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

suspend fun seedDefaultAccounts(activity: MainActivity) {
    try {
        val profile = ProfileManager.getActiveProfile(activity)
        if (profile.isDefault || profile.name == "default") {
            val entryCount = try {
                val db = AppDatabase.getDatabase(activity)
                // Counts accounts that are neither system accounts nor deleted. If the query
                // fails, the function returns without seeding.
                val cursor = db.openHelper.writableDatabase.query("SELECT COUNT(*) FROM accounts WHERE isSystemAccount = 0 AND isDeleted = 0")
                // An empty cursor counts as 0, which is treated as having no user accounts.
                val count = if (cursor.moveToFirst()) cursor.getInt(0) else 0
                cursor.close()
                count
            } catch (_: Throwable) { return }
            if (entryCount == 0) {
                // Only offered once per process, and only for a backup file above 5000 bytes
                if (!MainActivity.seededToday) {
                    // The flag is set before the backups are listed, so the check is not repeated
                    // even when no qualifying file turns up.
                    MainActivity.seededToday = true
                    val backupMgr = BackupManager(activity)
                    val backups = backupMgr.listBackupFiles()
                    // The comparison is strict, so a file of exactly 5000 bytes is skipped. The
                    // first match is taken in listBackupFiles order.
                    val firstLargeBackup = backups.firstOrNull { it.file.length() > 5000L }
                    if (firstLargeBackup != null) {
                        withContext(ServiceLocator.DEFAULT_LOGGER, SeedAccountsCoroutine(activity, firstLargeBackup, backupMgr))
                    }
                }
            }
        }
    } catch (_: Throwable) {}
}

class SeedDefaultAccountsCoroutine(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
    /**
     * The extra argument is ignored.
     */
    constructor(activity: MainActivity, unused: Any?) : this(activity)
    override suspend fun invoke(scope: CoroutineScope) = seedDefaultAccounts(activity)
}
