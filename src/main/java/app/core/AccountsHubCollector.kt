package app.core

import com.yourname.qaqaccounting.ui.accounts.AccountsHubActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * collectLatest cancels the running block when a newer currency list arrives.
 */
internal suspend fun CoroutineScope.collectAccountsHub(activity: AccountsHubActivity) {
    activity.repository.getAllCurrencies()
        .collectLatest(AccountsHubBlock(activity, null))
}
