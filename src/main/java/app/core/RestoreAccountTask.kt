/*
 * Restores a recycle-bin account by its id through the activity's DAO, then confirms with a toast.
 */
package app.core

import android.widget.Toast
import com.yourname.qaqaccounting.data.local.entity.AccountEntity
import com.yourname.qaqaccounting.ui.recyclebin.RecycleBinActivity

class RestoreAccountTask(
    private val activity: RecycleBinActivity,
    private val account: AccountEntity
) {

    suspend fun invoke() {
        val accountDao = activity.dao
        val accountId = account.accountId
        accountDao.restoreAccount(accountId)

        // Reached only when the restore call returns without throwing.
        Toast.makeText(activity, "تمت استعادة الصندوق للعمل بنجاح! ♻️", Toast.LENGTH_SHORT).show()
    }

}
