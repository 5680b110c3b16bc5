package app.core

import android.view.View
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
        // list updates the views.
        activity.dao.getDeletedAccounts().collectLatest { accounts ->
            activity.rvDeletedAccounts.adapter = activity.deletedAccountsAdapter.apply {
                submitList(accounts)
            }
            activity.tvDeletedCount.text = "${accounts.size} Deleted Accounts"
            // An empty list shows the empty-state text and hides the list.
            if (accounts.isEmpty()) {
                activity.tvEmptyDeletedState.visibility = View.VISIBLE
                activity.rvDeletedAccounts.visibility = View.GONE
            } else {
                activity.tvEmptyDeletedState.visibility = View.GONE
                activity.rvDeletedAccounts.visibility = View.VISIBLE
            }
        }
    }
}
