package app.core

import com.yourname.qaqaccounting.data.local.entity.CurrencyEntity
import com.yourname.qaqaccounting.ui.accounts.AccountsHubActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

/**
 * The hub's currency coroutine, started from onCreate: runs collectAccountsHub.
 */
class AccountsHubCollector(
    private val activity: AccountsHubActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) = scope.collectAccountsHub(activity)
}

/**
 * collectLatest cancels the running block when a newer currency list arrives.
 */
internal suspend fun CoroutineScope.collectAccountsHub(activity: AccountsHubActivity) {
    activity.repository.allCurrencies
        .collectLatest(AccountsHubBlock(activity, null))
}

/**
 * Each currency list becomes the hub's currency choices (sortedAccounts), in the order the
 * currency filter dialog lists them.
 */
class AccountsHubBlock(
    private val activity: AccountsHubActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (List<CurrencyEntity>) -> Unit {
    override suspend operator fun invoke(currencies: List<CurrencyEntity>) {
        activity.sortedAccounts = currencies
    }
}
