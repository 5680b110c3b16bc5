package app.core

import android.accounts.Account
import com.google.android.gms.auth.UserRecoverableAuthException
import com.yourname.qaqaccounting.ui.backup.BackupManagementActivity
import kotlinx.coroutines.Dispatchers

suspend fun googleAccountAuthContinuation(
    activity: BackupManagementActivity,
    accountName: String
) {
    val account = Account(accountName, "com.google")
    // Only a user-recoverable auth failure reaches the user: its intent is stored, then the prompt
    // is shown on the main dispatcher. Other exceptions are dropped.
    try {
        TokenStore.authorize(activity, account)
    } catch (e: UserRecoverableAuthException) {
        LicenseHelper.accountPickerIntent = e.intent
        kotlinx.coroutines.withContext(Dispatchers.Main) {
            BackupRecoveryJob(activity, e, null).invokeSuspend(Unit)
        }
    } catch (ignored: Exception) {
    }
}
