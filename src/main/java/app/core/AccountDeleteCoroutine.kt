/*
 * Deletes an account together with all of its related data through the accounting DAO, then shows
 * a toast reporting success or failure. AccountDeleteCoroutine wraps deleteAccount as a suspend
 * function of a CoroutineScope so that it can be launched, and it ignores its completion argument.
 */
package app.core

import android.widget.Toast
import com.yourname.qaqaccounting.data.local.entity.AccountEntity
import com.yourname.qaqaccounting.ui.accounts.AccountsHubActivity

suspend fun AccountsHubActivity.deleteAccount(account: AccountEntity) {
    try {
        // The deletion is keyed only on accountId, so the other fields of the passed entity are
        // used only in the success message.
        repository.getAccountingDao().deleteAccountWithAllRelatedData(account.accountId)
        // This runs only if the DAO call returned without throwing, and the message names the
        // deleted account.
        Toast.makeText(this@deleteAccount,
            "تم مسح العميل (${account.accountName}) بنجاح 🗑️",
            Toast.LENGTH_SHORT).show()
    } catch (e: Exception) {
        // Any exception from the DAO lands here, and a null message is shown as the text "null".
        Toast.makeText(this@deleteAccount, "تعذر الحذف: ${e.message}", Toast.LENGTH_LONG).show()
    }
}

/** The hub's permanent delete, launched from AccountDeleteListener: runs deleteAccount. */
class AccountDeleteCoroutine(
    private val activity: AccountsHubActivity,
    private val account: AccountEntity,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Unit>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is not used.
     */
    override suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        activity.deleteAccount(account)
}
