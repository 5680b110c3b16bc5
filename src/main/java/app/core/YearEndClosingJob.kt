package app.core

import com.yourname.qaqaccounting.data.local.AppDatabase
import com.yourname.qaqaccounting.ui.yearend.YearEndClosingActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Calendar
import kotlin.coroutines.Continuation

/**
 * The closing started from the confirm dialog: runs closeYear with the clean-rollover choice.
 */
class YearEndClosingJob(
    private val activity: YearEndClosingActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    private val cleanRollover: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) = closeYear(activity, cleanRollover)
}

/**
 * The steps the confirm dialog lists: a final backup (its path goes to the success dialog), then
 * the closing entry CLOSE-<year> dated the year's last second, moving the net result
 * (activity.netProfit, in the local currency, id 1) to the capital account (id 6). Any failure
 * shows the error dialog and brings the button back.
 * The clean rollover's archiving of the old entries with an opening entry on 01/01 of the next
 * year has no DAO operation in this tree and is not done here.
 */
suspend fun closeYear(activity: YearEndClosingActivity, cleanRollover: Boolean) {
    try {
        val backupInfo = FileRef()
        withContext(Dispatchers.IO) {
            backupInfo.value = BackupManager(activity).createBackupAsync().getOrThrow().absolutePath
            val closeDate = Calendar.getInstance().apply {
                set(activity.selectedYear, Calendar.DECEMBER, 31, 23, 59, 59)
            }.timeInMillis
            AppDatabase.getInstance(activity).accountingDao()
                .executeYearEndClosingEntry(activity.selectedYear, closeDate, activity.netProfit, 1, 6)
        }
        withContext(Dispatchers.Main) {
            YearEndClosingContinuation(activity, backupInfo, null).invoke(this, null)
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            YearEndClosingErrorTask(activity, e, null).invoke(this, null)
        }
    }
}
