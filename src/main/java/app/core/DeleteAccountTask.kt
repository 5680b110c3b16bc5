/*
 * Permanently deletes one account with all its related data through the activity's DAO, then shows
 * a toast confirming success or giving the error message.
 */
package app.core

import android.widget.Toast
import com.yourname.qaqaccounting.data.local.entity.AccountEntity
import com.yourname.qaqaccounting.ui.recyclebin.RecycleBinActivity

class DeleteAccountTask(private val activity: RecycleBinActivity, private val account: AccountEntity) {
    suspend fun run() {
        try {
            activity.dao.deleteAccountWithAllRelatedData(account.accountId)
            Toast.makeText(activity, "تم حذف الحساب نهائياً ❌", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            Toast.makeText(activity, "تعذر الحذف: " + e.message, Toast.LENGTH_LONG).show()
        }
    }
}
