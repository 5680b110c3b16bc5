/*
 * Compacts the database and writes progress lines to the troubleshooting log.
 */
package app.core

import android.widget.Toast

import com.yourname.qaqaccounting.ui.more.DatabaseTroubleshootActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun databaseVacuum(activity: DatabaseTroubleshootActivity) {
    DatabaseTroubleshootActivity.appendLog(
        activity,
        "🚀 بدء تنظيف وضغط قاعدة البيانات (VACUUM & ANALYZE)...",
    )
    try {
        // The maintenance job runs on the IO dispatcher, and the success log and toast run after
        // it returns on the caller's context. Any Exception is logged with its message rather than
        // rethrown, so no success message or toast appears.
        withContext(Dispatchers.IO) {
            DatabaseMaintenanceJob(activity, null).invokeSuspend(Unit)
        }
        DatabaseTroubleshootActivity.appendLog(
            activity,
            "✅ تم تنظيف المساحة غير المستخدمة وإعادة بناء الفهارس (Indexes) بنجاح.",
        )
        Toast.makeText(activity, "تم تحسين سرعة قاعدة البيانات", Toast.LENGTH_SHORT).show()
    } catch (ex: Exception) {
        DatabaseTroubleshootActivity.appendLog(activity, "❌ خطأ أثناء الضغط: ${ex.message}")
    }
}
