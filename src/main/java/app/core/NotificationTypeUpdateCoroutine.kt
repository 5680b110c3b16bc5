package app.core

import com.yourname.qaqaccounting.data.local.AppDatabase
import com.yourname.qaqaccounting.ui.security.VoucherSettingsActivity

suspend fun updateNotificationType(activity: VoucherSettingsActivity, selectedType: String) {
    // Cancellation is passed on to the caller; any other failure is swallowed.
    try {
        AppDatabase.getDatabase(activity).accountingDao().updateAllAccountsPreferredNotificationType(selectedType)
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (ignored: Exception) {
    }
}
