/*
 * Deletes one statement entry's double-entry transaction by its entry id, then shows a short
 * confirmation toast and reloads the statement screen. An exception from the delete, or from the
 * toast and reload, is shown as a long error toast.
 */
package app.core

import android.widget.Toast
import com.yourname.qaqaccounting.ui.accounts.AccountStatementActivity

class DeleteTransactionTask(
    private val activity: AccountStatementActivity,
    private val entry: StatementDisplayModel
) {
    suspend fun execute() {
        try {
            activity.repository.getAccountingDao().deleteDoubleEntryTransaction(
                entry.entryId
            )
        } catch (e: Exception) {
            showError(e)
            // Returning here keeps a failed delete from showing the success toast or reloading the
            // data.
            return
        }
        try {
            Toast.makeText(
                activity,
                "تم حذف الحركة بنجاح وتحديث الرصيد 🗑️",
                Toast.LENGTH_SHORT
            ).show()
            activity.reloadData()
        } catch (e: Exception) {
            showError(e)
        }
    }

    /**
     * Shows the exception's localized message inside a fixed error text.
     */
    private fun showError(e: Exception) {
        Toast.makeText(
            activity,
            "خطأ أثناء حذف الحركة: ${e.localizedMessage}",
            Toast.LENGTH_LONG
        ).show()
    }
}
