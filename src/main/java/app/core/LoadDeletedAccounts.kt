package app.core

import com.yourname.qaqaccounting.data.local.entity.AccountEntity
import com.yourname.qaqaccounting.ui.recyclebin.RecycleBinActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

internal class LoadDeletedAccounts(
    private val activity: RecycleBinActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // collectLatest cancels the previous block when a newer list arrives, so only the latest
        // list updates the views. RecycleBinLoadContinuation hides the spinner and shows either
        // the empty state or the list.
        @Suppress("UNCHECKED_CAST")
        activity.dao.getDeletedAccounts().collectLatest(
            RecycleBinLoadContinuation(activity, null) as suspend (List<AccountEntity>) -> Unit
        )
    }
}
