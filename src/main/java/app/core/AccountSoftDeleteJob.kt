package app.core

import android.widget.Toast
import com.yourname.qaqaccounting.data.local.entity.AccountEntity
import com.yourname.qaqaccounting.ui.accounts.AccountsHubActivity

suspend fun softDeleteAccount(activity: AccountsHubActivity, account: AccountEntity) {
    // The account is marked deleted rather than removed.
    activity.repository.getAccountingDao().softDeleteAccount(account.accountId)
    // 0 is Toast.LENGTH_SHORT.
    Toast.makeText(activity, "تم نقل الحساب (" + account.accountName + ") لسلة المحذوفات 🗑️", 0).show()
}
