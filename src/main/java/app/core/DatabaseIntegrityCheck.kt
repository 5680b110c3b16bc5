package app.core

import androidx.sqlite.db.SupportSQLiteDatabase
import com.yourname.qaqaccounting.ui.more.DatabaseTroubleshootActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs SQLite's integrity check on the screen's database and logs its result lines ("ok" when the
 * database is sound).
 */
suspend fun checkDatabaseIntegrity(activity: DatabaseTroubleshootActivity) {
    DatabaseTroubleshootActivity.appendLog(activity, "PRAGMA integrity_check ...")
    try {
        val results = withContext(Dispatchers.IO) {
            val db = DatabaseTroubleshootCoroutine(activity, null).invokeSuspend(Unit) as SupportSQLiteDatabase
            val lines = ArrayList<String>()
            // use closes the cursor even if reading throws.
            db.query("PRAGMA integrity_check").use { cursor ->
                while (cursor.moveToNext()) {
                    // A null cell becomes an empty log line.
                    lines.add(cursor.getString(0) ?: "")
                }
            }
            lines
        }
        for (line in results) {
            DatabaseTroubleshootActivity.appendLog(activity, line)
        }
    } catch (e: Exception) {
        DatabaseTroubleshootActivity.appendLog(activity, "❌ ${e.message}")
    }
}
