package app.core

import com.yourname.qaqaccounting.data.local.entity.AccountEntity
import com.yourname.qaqaccounting.ui.accounts.AccountsHubActivity
import com.yourname.qaqaccounting.ui.accounts.AccountsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The hub's accounts coroutine, started from onCreate: runs accountsHubCollector2.
 */
class AccountsHubCollector2(
    private val activity: AccountsHubActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) = accountsHubCollector2(activity)
}

suspend fun accountsHubCollector2(activity: AccountsHubActivity) {
    val viewModel = activity.viewModel.value as AccountsViewModel
    // Every accounts emission passes through the transform built for this activity.
    viewModel.accountsFlow.collectWithTransform(
        transform = accountsTransform(activity)
    )
}

/**
 * Each accounts list replaces the hub's allAccounts; the type filter then narrows it and refreshes
 * the shown list and totals.
 */
fun accountsTransform(activity: AccountsHubActivity): Function2<Any?, Continuation<Unit>, Any?> =
    object : Function2<Any?, Continuation<Unit>, Any?> {
        override fun invoke(value: Any?, continuation: Continuation<Unit>): Any? {
            @Suppress("UNCHECKED_CAST")
            activity.allAccounts = value as List<AccountEntity>
            activity.applyTypeFilter()
            return Unit
        }
    }
