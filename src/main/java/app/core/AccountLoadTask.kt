/*
 * Loads the account by id; sharing options appear only if found.
 */
package app.core

import com.yourname.qaqaccounting.ui.accounts.AccountStatementActivity

suspend fun AccountStatementActivity.accountLoadTask() {
    account = repository.getAccountById(accountId)
    if (account != null) showShareOptions()
}
