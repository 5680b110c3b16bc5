package app.core

import com.yourname.qaqaccounting.data.local.entity.AccountEntity
import com.yourname.qaqaccounting.ui.journal.VoucherActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The voucher screen's accounts coroutine, started from onCreate: runs syncVoucherAccounts.
 */
class VoucherSyncCoroutine(
    private val activity: VoucherActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) = syncVoucherAccounts(activity)
}

/**
 * Keeps the screen's account list (the picker's and the save's) in step with the database. The
 * account named by the ACCOUNT_ID extra is selected once the list holds it, unless one is
 * already selected.
 */
suspend fun syncVoucherAccounts(activity: VoucherActivity) {
    activity.viewModel.allAccountsFlow.collect { list: List<AccountEntity> ->
        activity.accounts = list
        if (activity.selectedAccount == null && activity.accountId > 0) {
            list.firstOrNull { it.accountId == activity.accountId }?.let {
                VoucherActivity.selectAccount(activity, it)
            }
        }
    }
}
