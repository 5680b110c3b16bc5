/*
 * Marks the given account as restored through the activity's dao, then shows a short toast that
 * names the account.
 */
package app.core

import android.widget.Toast
import com.yourname.qaqaccounting.data.local.entity.AccountEntity
import com.yourname.qaqaccounting.ui.recyclebin.RecycleBinActivity

suspend fun accountRestoreTask(activity: RecycleBinActivity, account: AccountEntity) {
        activity.dao.restoreAccount(account.accountId)
        Toast.makeText(activity, "تمت استعادة الحساب (${account.accountName}) بنجاح! ♻️", Toast.LENGTH_SHORT).show()
    }
