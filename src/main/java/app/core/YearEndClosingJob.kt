package app.core

import androidx.room.withTransaction
import com.yourname.qaqaccounting.data.local.AppDatabase
import com.yourname.qaqaccounting.data.local.entity.EntryLineEntity
import com.yourname.qaqaccounting.data.local.entity.JournalEntryEntity
import com.yourname.qaqaccounting.ui.yearend.YearEndClosingActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import java.util.Calendar
import kotlin.coroutines.Continuation
import kotlin.math.abs
import kotlin.math.max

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
 * shows the error dialog and brings the button back. The clean rollover then clears the old
 * entries into one opening entry (rollOver).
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
            if (cleanRollover) rollOver(AppDatabase.getInstance(activity), activity.selectedYear, closeDate)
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

/**
 * The clean rollover, after the backup (the archive) and the closing entry: every entry dated up
 * to the year's end leaves the live journal, and one opening entry on 01/01 of the next year
 * carries what their lines leave on each account, per currency, so no balance changes.
 * CLOSE-<year> keeps its header (its lines go with the rest): it marks the year as closed.
 */
private suspend fun rollOver(db: AppDatabase, year: Int, closeDate: Long) {
    val dao = db.accountingDao()
    val old = dao.getAllJournalEntries().first().filter { it.entryDate <= closeDate }
    val lines = old.flatMap { dao.getEntryLinesByEntryId(it.entryId) }
    val openDate = Calendar.getInstance().apply { set(year + 1, Calendar.JANUARY, 1, 0, 0, 0); set(Calendar.MILLISECOND, 0) }.timeInMillis
    val entry = JournalEntryEntity(entryDate = openDate, documentNumber = "افتتاحي-${year + 1}",
        description = "قيد افتتاحي بأرصدة سنة $year المرحلة", entryType = "قيد افتتاحي")
    val opening = lines.groupBy { it.accountId to it.currencyId }.map { (key, group) ->
        val net = group.sumOf { it.debit - it.credit }
        val foreign = abs(group.sumOf { if (it.debit > 0.0) it.foreignAmount else -it.foreignAmount })
        EntryLineEntity(accountId = key.first, currencyId = key.second, foreignAmount = foreign,
            exchangeRate = if (foreign > 0.0) abs(net) / foreign else 1.0,
            debit = max(net, 0.0), credit = max(-net, 0.0), lineDescription = entry.description)
    }.filter { abs(it.debit - it.credit) > 0.0001 }
    db.withTransaction {
        for (oldEntry in old) {
            dao.deleteEntryLinesByEntryId(oldEntry.entryId)
            if (oldEntry.documentNumber != "CLOSE-$year") dao.deleteJournalEntryById(oldEntry.entryId)
        }
        postJournalEntry(dao, entry, opening)
    }
}
