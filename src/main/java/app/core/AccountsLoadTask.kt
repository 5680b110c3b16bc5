package app.core

import com.yourname.qaqaccounting.ui.accounts.AccountsHubActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

class AccountsLoadTask(
    private val activity: AccountsHubActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) = execute()

    private suspend fun execute() {
        // Each new emission cancels the block still running for the previous one.
        activity.viewModel.value.accountsActivityMeta.collectLatest(LoadAccountsBlock(activity))
    }
}

/**
 * Each activity-meta list gives every account its last activity time (the hub's currencyMap, read by
 * the date ordering, and the cards' activity text) and its operations count; the list is then
 * sorted and drawn again.
 */
class LoadAccountsBlock(private val activity: AccountsHubActivity) : suspend (Any?) -> Unit {
    override suspend operator fun invoke(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val rows = value as List<IdTimestampRow>
        val lastActivity = rows.associate { it.accountId to it.lastActivityTimestamp }
        activity.currencyMap = lastActivity
        activity.accountsAdapter.lastActivityTimes = lastActivity
        activity.accountsAdapter.invoiceCounts = rows.associate { it.accountId to it.operationsCount }
        activity.refreshList()
    }
}
