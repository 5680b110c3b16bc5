/*
 * Saves a two-line journal entry for a single amount and reports the outcome through _entryStatus.
 * The amount is converted at the given rate into one debit line and one credit line of equal
 * value, so the entry balances. An entryId above zero updates that entry; otherwise a new entry is
 * posted. When accountId is above zero, the account and its balances are then reloaded for the
 * success state.
 */
package app.core

import com.yourname.qaqaccounting.data.local.entity.EntryLineEntity
import com.yourname.qaqaccounting.data.local.entity.JournalEntryEntity
import com.yourname.qaqaccounting.ui.journal.JournalViewModel

suspend fun JournalViewModel.JournalEntrySave(
        amount: Double,
        customExchangeRate: Double,
        entryId: Int,
        date: Long,
        reference: String,
        description: String,
        notes: String,
        debitAccountId: Int,
        currencyId: Int,
        creditAccountId: Int,
        accountId: Int
    ) {
        // Set before any work so observers can show progress; every path below replaces it with a
        // success or an error state.
        _entryStatus.value = LoadingState
        try {
            // Base-currency value: an amount of 100 at a rate of 4.8 gives 480.0, used for both
            // the debit and the credit line.
            val lyd = amount * customExchangeRate

            val entry = JournalEntryEntity(
                entryId = entryId, // لو > 0 هتعمل تعديل
                entryDate = date,
                documentNumber = reference,
                description = description,
                entryType = notes
            )

            // Both lines share the foreign amount, rate and description; only the side holding the
            // converted value differs.
            val lines = listOf(
                EntryLineEntity(
                    entryId = entryId,
                    accountId = debitAccountId,
                    currencyId = currencyId,
                    foreignAmount = amount,
                    exchangeRate = customExchangeRate,
                    debit = lyd,
                    credit = 0.0,
                    lineDescription = description
                ),
                EntryLineEntity(
                    entryId = entryId,
                    accountId = creditAccountId,
                    currencyId = currencyId,
                    foreignAmount = amount,
                    exchangeRate = customExchangeRate,
                    debit = 0.0,
                    credit = lyd,
                    lineDescription = description
                )
            )

            // ✅ لو entryId أكبر من 0 => تعديل حقيقي
            if (entryId > 0) {
                repository.updateDoubleEntry(entryId, entry, lines)
            } else {
                // insert جديد
                repository.postDoubleEntry(entry, lines)
            }

            // رجّع رصيد الـ account بعد الحفظ
            val account = if (accountId > 0) {
                // accountId is separate from the debit and credit account ids; a value of zero or
                // less skips all three reads, leaving nulls and an empty list.
                repository.getAccountById(accountId)
            } else null

            val selectedBase = if (accountId > 0) {
                // The balance of the account in the entry's own currency, reported as the selected
                // currency below.
                repository.getAccountingDao().getAccountBalanceForCurrency(accountId, currencyId)
            } else null

            val balancesPerCurrency: List<AccountCurrencyBalance> =
                if (accountId > 0) repository.getAccountingDao().getAccountBalancesPerCurrency(accountId)
                else emptyList()

            // updatedBalance is null when accountId is not positive or when the account lookup
            // returns null.
            _entryStatus.value = JournalSaveSuccess(
                updatedBalance = account?.currentBalance,
                balance = selectedBase,
                selectedCurrencyId = currencyId,
                currencyBalances = balancesPerCurrency
            )
        } catch (e: Exception) {
            // A failure in the balance reads also lands here, so an error is reported even after
            // the save itself has gone through; a missing message falls back to fixed text.
            _entryStatus.value = JournalSaveError(e.message ?: "فشل حفظ السند")
        }
}
