package app.core

import com.yourname.qaqaccounting.ui.accounts.AccountsHubActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Started on every resume (on the default dispatcher): recomputes the stored balances from the
 * posted entries, so the accounts flow re-emits with balances that match what other screens posted.
 */
class AccountsResumeTask(
    private val activity: AccountsHubActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        activity.repository.refresh()
    }
}
