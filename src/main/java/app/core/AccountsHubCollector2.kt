package app.core

import com.yourname.qaqaccounting.ui.accounts.AccountsHubActivity
import com.yourname.qaqaccounting.ui.accounts.AccountsViewModel

suspend fun accountsHubCollector2(activity: AccountsHubActivity) {
    val viewModel = activity.viewModel.value as AccountsViewModel
    // Every accounts emission passes through the transform built for this activity.
    viewModel.accountsFlow.collectWithTransform(
        transform = accountsTransform(activity)
    )
}
