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
    // A user-recoverable auth failure stores its intent, then the prompt is shown on the main
    // dispatcher. Other failures are shown in a toast; cancellation propagates.
    try {
        TokenStore.authorize(activity, account)
    } catch (e: UserRecoverableAuthException) {
        LicenseHelper.accountPickerIntent = e.intent
        kotlinx.coroutines.withContext(Dispatchers.Main) {
            BackupRecoveryJob(activity, e, null).invokeSuspend(Unit)
        }
    } catch (e: Exception) {
        if (e is kotlinx.coroutines.CancellationException) throw e
        kotlinx.coroutines.withContext(Dispatchers.Main) {
            android.widget.Toast.makeText(activity, "تعذر الحصول على تصريح Google Drive: ${e.localizedMessage ?: e.message}", android.widget.Toast.LENGTH_LONG).show()
        }
    }
}
