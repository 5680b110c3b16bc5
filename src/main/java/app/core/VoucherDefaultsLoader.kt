package app.core

import com.yourname.qaqaccounting.data.local.AppDatabase
import com.yourname.qaqaccounting.data.local.entity.EntryLineEntity
import com.yourname.qaqaccounting.ui.journal.VoucherActivity
import java.util.Locale

suspend fun loadVoucherDefaults(activity: VoucherActivity) {
    val dao = AppDatabase.getInstance(activity).accountingDao()
    val entry = dao.getJournalEntryById(activity.entryId)
    val lines = dao.getEntryLinesByEntryId(activity.entryId)
    // Nothing is filled when the entry or its lines are missing.
    if (entry == null || lines.isEmpty()) return

    // The first line that is not posted to a cashbox account gives the voucher's account
    var counterLine: EntryLineEntity? = null
    for (l in lines) {
        val account = dao.getAccountEntityDirect(l.accountId)
        // An account that is not found also counts as a non-cashbox line.
        if (account?.accountType != "صندوق") {
            counterLine = l
            break
        }
    }
    // If every line posts to a cashbox, the first line is used.
    val line = counterLine ?: lines.first()

    val account = dao.getAccountEntityDirect(line.accountId)
    // An account the user already selected is kept.
    if (account != null && activity.selectedAccount == null) {
        activity.selectedAccountId = account.accountId
        activity.selectAccount(account)
    }

    // Fill the form from the stored entry only when no amount has been set yet
    if (activity.amount <= 0) {
        // Foreign amount wins; otherwise the nonzero side, e.g. debit 0, credit 250 gives 250.
        val amount = if (line.foreignAmount > 0) line.foreignAmount
            else if (line.debit > 0) line.debit else line.credit
        activity.amount = amount
        activity.isDebit = line.debit > 0
        activity.currencyId = line.currencyId
        activity.description = entry.description
        activity.documentNumber = entry.documentNumber
        activity.voucherDate = entry.entryDate
        val calendar = activity.calendar
        calendar.timeInMillis = entry.entryDate
        activity.etVoucherDate.text = activity.dateFormat.format(calendar.time)
        activity.etDescription.setText(activity.description)
        // Whole amounts show no decimals: 1500.0 gives "1500", 12.5 gives "12.50"; Locale.US keeps
        // the dot.
        activity.etForeignAmount.setText(
            if (activity.amount % 1.0 == 0.0)
                "%.0f".format(Locale.US, activity.amount)
            else
                "%.2f".format(Locale.US, activity.amount)
        )
        if (activity.isDebit) {
            activity.rbDebit.isChecked = true
        } else {
            activity.rbCredit.isChecked = true
        }
        // An unknown currency id leaves the selected currency unchanged.
        activity.currencies.firstOrNull { it.currencyId == activity.currencyId }?.let {
            activity.selectedCurrency = it
            activity.applyCurrency()
        }
    }
}
