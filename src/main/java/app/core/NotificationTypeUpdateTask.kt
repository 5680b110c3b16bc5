/*
 * Sets a single preferred notification type on every account in the database.
 */
package app.core

import com.yourname.qaqaccounting.data.local.AppDatabase
import com.yourname.qaqaccounting.ui.security.InvoiceSettingsActivity

suspend fun InvoiceSettingsActivity.notificationTypeUpdateTask(type: String) {
    // Any database exception is swallowed, so the caller gets no sign of failure.
    try {
        AppDatabase.getDatabase(this@notificationTypeUpdateTask).accountingDao()
            .updateAllAccountsPreferredNotificationType(type)
    } catch (e: Exception) {
        // يُتجاهل الخطأ بصمت
    }
}
