/*
 * postTransfer re-reads the destination account and refuses the transfer when the account's
 * positive credit limit would be exceeded, explaining why in a dialog. Otherwise it posts a
 * balanced two-line journal entry that debits the destination and credits the source, refreshes
 * activity.toAccount, and shows the success dialog. Any exception leads either to an error toast
 * or to the activation dialog, depending on the LicenseHelper trial check.
 */
package app.core

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import android.widget.Toast
import com.yourname.qaqaccounting.data.local.entity.EntryLineEntity
import com.yourname.qaqaccounting.data.local.entity.JournalEntryEntity
import com.yourname.qaqaccounting.ui.transfer.TransferActivity
import java.util.Date
import java.util.Locale

suspend fun postTransfer(activity: TransferActivity, amount: Double, description: String) {
    try {
        val repo = activity.repository
        // If the repository returns null, the in-memory toAccount is used instead, so the limit
        // check then relies on its stored balance.
        val fresh =
            repo.getAccountById(activity.toAccount!!.accountId)
                ?: activity.toAccount!!
        // A creditLimit of 0 or less turns the check off. Example: limit 1000, balance 900, amount
        // 150 gives 1050 > 1000, so the transfer is rejected.
        if (!(fresh.creditLimit > 0 && fresh.currentBalance + amount > fresh.creditLimit)) {
            // The modulo keeps the last five digits and does not pad them. For example, millis
            // ending in 12345 give "TR-12345" and millis ending in 00042 give "TR-42", so
            // references can repeat.
            val ref = "TR-" + System.currentTimeMillis() % 100000
            val desc =
                if (description.isBlank()) "حوالة من ${activity.fromAccount!!.accountName} إلى ${activity.toAccount!!.accountName}"
                else description
            val journal = JournalEntryEntity(entryDate = Date().time, documentNumber = ref, description = desc, entryType = "حوالة مالية")
            // Both lines carry the same amount at exchangeRate 1.0, so debits equal credits
            // whatever each account's currencyId is.
            val lines = arrayOf(
                EntryLineEntity(accountId = activity.toAccount!!.accountId, currencyId = activity.toAccount!!.currencyId, foreignAmount = amount, exchangeRate = 1.0, debit = amount, credit = 0.0, lineDescription = desc),
                EntryLineEntity(accountId = activity.fromAccount!!.accountId, currencyId = activity.fromAccount!!.currencyId, foreignAmount = amount, exchangeRate = 1.0, debit = 0.0, credit = amount, lineDescription = desc),
            ).toList()
            repo.postDoubleEntry(journal, lines)
            // The receipt's SMS states the recipient's balance after this transfer.
            activity.toAccount = repo.getAccountById(activity.toAccount!!.accountId) ?: activity.toAccount
            TransferActivity.showTransferSuccessDialog(activity, ref, amount, desc)
        } else {
            // Only reached when the limit is exceeded, so this is positive. In the example above
            // it is 50.
            val overBy = (fresh.currentBalance + amount) - fresh.creditLimit
            val lInstance = MaterialAlertDialogBuilder(activity)
            lInstance.setTitle("تجاوز سقف المديونية ⚠️")
            // Locale.US "%,.2f" renders 1050 as "1,050.00" regardless of the device locale.
            lInstance.setMessage("لا يمكن إتمام التحويل لأن رصيد الحساب المحوّل إليه (${fresh.accountName}) سيتجاوز سقف المديونية المحدد له!\n\n🛑 سقف المديونية المسموح: ${String.format(Locale.US, "%,.2f", fresh.creditLimit)}\n📊 الرصيد الحالي: ${String.format(Locale.US, "%,.2f", fresh.currentBalance)}\n➕ المبلغ المراد تحويله: ${String.format(Locale.US, "%,.2f", amount)}\n🔴 الرصيد المتوقع: ${String.format(Locale.US, "%,.2f", fresh.currentBalance + amount)}\n⚠️ مقدار التجاوز عن السقف: ${String.format(Locale.US, "%,.2f", overBy)}")
            lInstance.setPositiveButton("حسناً", null)
            lInstance.show()
        }
    } catch (e: Exception) {
        // The error toast appears only when the trial check with operationLimit 0 reports not
        // expired and the exception is not an OperationLimitException. Otherwise the activation
        // dialog is shown.
        if (!LicenseHelper.OperationCounter.isTrialExpired(activity, operationLimit = 0) && e !is OperationLimitException) {
            Toast.makeText(activity, "فشل التحويل: ${e.message}", Toast.LENGTH_LONG).show()
        } else {
            LicenseHelper.showActivationDialog(activity)
        }
    }
}
