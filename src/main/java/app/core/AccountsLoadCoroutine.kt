package app.core

import com.yourname.qaqaccounting.ui.accounts.AccountsViewModel

/**
 * Coroutine extension for AccountsViewModel.
 * Seeds the repository's default data.
 */
suspend fun AccountsViewModel.loadAccounts() {
    // Only seeds defaults; nothing is loaded or returned here.
    repository.seedDefaults()
}
