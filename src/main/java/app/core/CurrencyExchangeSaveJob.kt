package app.core

import com.yourname.qaqaccounting.data.local.entity.EntryLineEntity
import com.yourname.qaqaccounting.data.local.entity.JournalEntryEntity
import com.yourname.qaqaccounting.ui.exchange.CurrencyExchangeViewModel

suspend fun saveCurrencyExchange(
    viewModel: CurrencyExchangeViewModel,
    amount: Double,
    rate: Double,
    fromCurrency: String,
    toCurrency: String,
    fromAccountId: Int,
    fromAmountCents: Int,
    toAccountId: Int,
    toAmountCents: Int,
) {
    // Set before the try, so a failure always replaces it with ExchangeFailed.
    viewModel.mutableState.value = ExchangeStarted
    try {
        // For example, amount 100 at rate 3.5 gives 350.
        val exchangedAmount = amount * rate
        val entry = JournalEntryEntity(
            date = System.currentTimeMillis(),
            currencyFrom = fromCurrency,
            currencyTo = toCurrency,
            description = "صرف وتحويل عملات",
        )
        // Both lines carry exchangedAmount in base terms, as a debit on one and a credit on the
        // other, so the entry balances.
        val lines = java.util.Arrays.asList(
            EntryLineEntity(
                accountId = fromAccountId,
                currencyId = fromAmountCents,
                amountCur = exchangedAmount,
                rateApplied = 1.0,
                baseDebit = exchangedAmount,
                baseCredit = 0.0,
                lineCurrency = toCurrency,
            ),
            EntryLineEntity(
                accountId = toAccountId,
                currencyId = toAmountCents,
                amountCur = amount,
                rateApplied = rate,
                baseDebit = 0.0,
                baseCredit = exchangedAmount,
                lineCurrency = toCurrency,
            ),
        )
        viewModel.repository.postDoubleEntry(entry, lines)
        // Reached only after postDoubleEntry returns without throwing.
        viewModel.mutableState.value = ExchangeSucceeded
    } catch (e: Exception) {
        // A null message falls back to generic failure text.
        viewModel.mutableState.value = ExchangeFailed(e.message ?: "فشلت عملية التحويل")
    }
}
