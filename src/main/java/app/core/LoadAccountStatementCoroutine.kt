/*
 * Loads the account for accountId onto the activity and shows quick actions anchored to ivMenu
 * only if it exists.
 */
package app.core

import android.view.View
import com.yourname.qaqaccounting.ui.accounts.AccountStatementActivity

suspend fun AccountStatementActivity.loadAccountStatement(ivMenu: View) {
    account = repository.getAccountById(accountId)
    if (account != null) {
        showQuickActions(ivMenu)
    }
}
