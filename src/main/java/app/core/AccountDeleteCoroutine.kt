package app.core

import android.widget.Toast
import com.yourname.qaqaccounting.data.local.entity.AccountEntity
import com.yourname.qaqaccounting.ui.accounts.AccountsHubActivity

suspend fun AccountsHubActivity.deleteAccount(account: AccountEntity) {
    try {
        // Any exception here is shown in a long toast and not rethrown.
        repository.getAccountingDao().deleteAccountWithAllRelatedData(account.accountId)
        Toast.makeText(this@deleteAccount,
            "تم مسح العميل (${account.accountName}) بنجاح 🗑️",
            Toast.LENGTH_SHORT).show()
    } catch (e: Exception) {
        // A null exception message shows as "null".
        Toast.makeText(this@deleteAccount, "تعذر الحذف: ${e.message}", Toast.LENGTH_LONG).show()
    }
}
