/*
 * Moves an account to the recycle bin by soft-deleting it by id through the activity's repository
 * DAO, then shows a toast naming it. AccountSoftDeleteJob wraps this call as a suspend lambda.
 */
package app.core

import android.widget.Toast
import com.yourname.qaqaccounting.data.local.entity.AccountEntity
import com.yourname.qaqaccounting.ui.accounts.AccountsHubActivity

suspend fun softDeleteAccount(activity: AccountsHubActivity, account: AccountEntity) {
    activity.repository.getAccountingDao().softDeleteAccount(account.accountId)
    // Duration 0 is Toast.LENGTH_SHORT, and if the DAO call throws, no toast appears.
    Toast.makeText(activity, "تم نقل الحساب (" + account.accountName + ") لسلة المحذوفات 🗑️", 0).show()
}

/** The hub's move-to-recycle-bin, launched from AccountDeleteListener: runs softDeleteAccount. */
class AccountSoftDeleteJob(
    private val activity: AccountsHubActivity,
    private val account: AccountEntity,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Unit>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        softDeleteAccount(activity, account)
}
