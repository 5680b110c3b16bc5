package app.core

import com.yourname.qaqaccounting.data.local.AppDatabase
import com.yourname.qaqaccounting.ui.security.VoucherSettingsActivity

suspend fun updateNotificationType(activity: VoucherSettingsActivity, selectedType: String) {
    // Any failure is swallowed, so callers get no sign it failed.
    try {
        AppDatabase.getDatabase(activity).accountingDao().updateAllAccountsPreferredNotificationType(selectedType)
    } catch (ignored: Exception) {
    }
}
