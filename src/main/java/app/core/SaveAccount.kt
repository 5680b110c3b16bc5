/*
 * Saves an account for the accounts view model, publishing Saving and then Saved or SaveError
 * through the UI state so the sheet can react. The continuation class wraps this call as a
 * launchable coroutine body.
 */
package app.core

import com.yourname.qaqaccounting.data.local.entity.AccountEntity
import com.yourname.qaqaccounting.ui.accounts.AccountsViewModel

suspend fun AccountsViewModel.saveAccount(account: AccountEntity, userId: String) {
        _uiState.value = Saving
        try {
            // An id of 0 marks an account not yet stored, which goes through the repository's
            // create path. Any other id is written directly with the DAO update.
            if (account.accountId == 0) {
                repository.createAccount(account, userId)
            } else {
                repository.getAccountingDao().updateAccount(account)
            }
            _uiState.value = Saved
        } catch (e: Exception) {
            _uiState.value = SaveError(e.message ?: "حدث خطأ أثناء حفظ الحساب")
        }
    }

/**
 * The sheet's save, launched in the view model's scope: runs [saveAccount] with the account and
 * the opening-balance note (empty for updates).
 */
class SaveAccountContinuation(
    private val viewModel: AccountsViewModel,
    private val account: AccountEntity,
    private val openingNote: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Unit>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        viewModel.saveAccount(account, openingNote)
}
