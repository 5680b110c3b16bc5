/*
 * Checks whether the selected year already has a closing journal entry, then continues on the main
 * thread with that result.
 */
package app.core

import com.yourname.qaqaccounting.data.local.AppDatabase
import com.yourname.qaqaccounting.ui.yearend.YearEndClosingActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * يتحقق هل تم تقفيل السنة مسبقاً ثم يُكمل على الخيط الرئيسي.
 */
suspend fun YearEndClosingActivity.yearEndClosingTask() {
    val dao = AppDatabase.getDatabase(this).accountingDao()
    // Closing entries are looked up by document number CLOSE-<year>, and any entry with that
    // number counts as closed.
    val closingRef = "CLOSE-$selectedYear"
    val alreadyClosed = dao.getJournalEntryByDocumentNumber(closingRef) != null

    withContext(Dispatchers.Main) {
        YearEndClosingCoroutine(this@yearEndClosingTask, null, alreadyClosed).invoke(this, null)
    }
}
