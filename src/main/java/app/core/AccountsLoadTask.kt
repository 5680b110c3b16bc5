package app.core

import com.yourname.qaqaccounting.ui.accounts.AccountsHubActivity
import kotlinx.coroutines.flow.collectLatest

class AccountsLoadTask(
    private val activity: AccountsHubActivity
) {
    private suspend fun execute() {
        // Each new emission cancels the block still running for the previous one.
        activity.viewModel.accountsActivityMeta.collectLatest(LoadAccountsBlock(activity))
    }
}
