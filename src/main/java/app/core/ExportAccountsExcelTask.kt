/*
 * Exports the hub activity's filtered accounts to an Excel file off the main thread. It shows a
 * start toast first, and a failure toast when the export reports false. Callers run it from a
 * coroutine scope through the function-type invoke, which ignores the scope.
 */
package app.core

import android.content.Context
import android.widget.Toast
import com.yourname.qaqaccounting.ui.accounts.AccountsHubActivity
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ExportAccountsExcelTask(
    private val hubActivity: AccountsHubActivity,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    // The hub's print button starts this in the activity's lifecycle scope.
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend fun invoke() {
        val appContext: Context = hubActivity
        val message = "جاري إنشاء وتصدير ملف الإكسل..."
        val duration = Toast.LENGTH_SHORT
        Toast.makeText(appContext, message, duration).show()

        val activity: AccountsHubActivity = hubActivity
        var filteredList = activity.filteredAccounts
        val dispatchers: CoroutineDispatcher = Dispatchers.IO
        // The list is read before the switch to Dispatchers.IO, so the export uses the filtered
        // accounts as they were when the task started; a true result shows nothing further.
        val getAppScope: suspend CoroutineScope.() -> Boolean = {
            activity.exportAccounts(filteredList)
        }
        var hasBeenCounted = withContext(dispatchers, getAppScope)
        if (!(hasBeenCounted as Boolean)) {
            val s = "فشل إنشاء ملف الإكسل"
            val m = Toast.LENGTH_SHORT
            Toast.makeText(activity, s, m).show()
        }
    }
}
