package app.core

import com.yourname.qaqaccounting.data.local.AppDatabase
import com.yourname.qaqaccounting.ui.security.MessageTemplatesActivity

class NotificationTypeUpdater(private val activity: MessageTemplatesActivity, private val notificationType: String) {
    suspend fun update() {
        try {
            val database = AppDatabase.getDatabase(activity)
            // Sets the same type on every account in one call. Cancellation is passed on to the
            // caller; any other failure is swallowed.
            database.accountingDao().updateAllAccountsPreferredNotificationType(notificationType)
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            // يتم تجاهل الأخطاء الأخرى بصمت
        }
    }
}
