/*
 * Copies a stored journal entry for activity.voucherId into a VoucherActivity form.
 * VoucherDefaultsLoader only delegates here, ignoring its scope and continuation. One
 * representative line supplies the account, which is set only if none is chosen yet. The rest of
 * the form is filled only while the amount is not positive.
 */
package app.core

import com.yourname.qaqaccounting.data.local.AppDatabase
import com.yourname.qaqaccounting.data.local.entity.CurrencyEntity
import com.yourname.qaqaccounting.data.local.entity.EntryLineEntity
import com.yourname.qaqaccounting.ui.journal.VoucherActivity
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The edit-mode coroutine, started from onCreate when the intent lacks the account or the amount:
 * runs loadVoucherDefaults.
 */
class VoucherDefaultsLoader(
    private val activity: VoucherActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) = loadVoucherDefaults(activity)
}

suspend fun loadVoucherDefaults(activity: VoucherActivity) {
    val dao = AppDatabase.getInstance(activity).accountingDao()
    val entry = dao.getJournalEntryById(activity.voucherId)
    val lines = dao.getEntryLinesByEntryId(activity.voucherId)
    // A missing entry or one with no lines leaves the activity untouched.
    if (entry == null || lines.isEmpty()) return

    // The first line that is not posted to a cashbox account gives the voucher's account
    var counterLine: EntryLineEntity? = null
    for (l in lines) {
        val account = dao.getAccountEntityDirect(l.accountId)
        if (account?.accountType != "صندوق") {
            counterLine = l
            break
        }
    }
    // A line whose account row is missing also qualifies, since a null type never equals the
    // literal. The first line is used only when every line's account has that type.
    val line = counterLine ?: lines.first()

    val account = dao.getAccountEntityDirect(line.accountId)
    if (account != null && activity.selectedAccount == null) {
        activity.selectedAccountId = account.accountId
        VoucherActivity.selectAccount(activity, account)
    }

    // Fill the form from the stored entry only when no amount has been set yet
    if (activity.amount <= 0) {
        // Foreign amount wins when positive, then debit, then credit; e.g. foreign 0, debit 0,
        // credit 250 gives 250 with isDebit false.
        val amount = if (line.foreignAmount > 0) line.foreignAmount
            else if (line.debit > 0) line.debit else line.credit
        activity.amount = amount
        activity.isDebit = line.debit > 0
        activity.currencyIdExtra = line.currencyId
        activity.description = entry.description
        activity.docNumber = entry.documentNumber
        activity.entryDate = entry.entryDate
        val calendar = activity.calendar
        calendar.timeInMillis = entry.entryDate
        activity.dateInput.setText(activity.dateFormat.format(calendar.time))
        activity.descriptionInput.setText(activity.description)
        activity.foreignAmountInput.setText(
            if (activity.amount % 1.0 == 0.0)
                "%.0f".format(Locale.US, activity.amount)
            else
                "%.2f".format(Locale.US, activity.amount)
        )
        if (activity.isDebit) {
            activity.debitRadio.isChecked = true
        } else {
            activity.creditRadio.isChecked = true
        }
        (activity.currencies as List<CurrencyEntity>).firstOrNull { it.currencyId == activity.currencyIdExtra }?.let {
            activity.selectedCurrency = it
            activity.updateCurrencyBadge()
        }
    }
}
