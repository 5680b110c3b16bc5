/*
 * Posts a currency exchange as a two-line journal entry and reports progress through the view
 * model's state: started, then succeeded or failed. CurrencyExchangeSaveJob only forwards its
 * fields to saveCurrencyExchange. The two AmountCents parameters are stored as the lines' currency
 * ids.
 */
package app.core

import com.yourname.qaqaccounting.data.local.entity.EntryLineEntity
import com.yourname.qaqaccounting.data.local.entity.JournalEntryEntity
import com.yourname.qaqaccounting.ui.exchange.CurrencyExchangeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The save coroutine started by CurrencyExchangeClickListener: runs saveCurrencyExchange.
 */
class CurrencyExchangeSaveJob(
    private val viewModel: CurrencyExchangeViewModel,
    private val amount: Double,
    private val rate: Double,
    private val documentNumber: String,
    private val description: String,
    private val fromAccountId: Int,
    private val fromAmountCents: Int,
    private val toAccountId: Int,
    private val toAmountCents: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) =
        saveCurrencyExchange(viewModel, amount, rate, documentNumber, description, fromAccountId, fromAmountCents, toAccountId, toAmountCents)
}

suspend fun saveCurrencyExchange(
    viewModel: CurrencyExchangeViewModel,
    amount: Double,
    rate: Double,
    documentNumber: String,
    description: String,
    fromAccountId: Int,
    fromAmountCents: Int,
    toAccountId: Int,
    toAmountCents: Int,
) {
    viewModel.mutableState.value = ExchangeStarted.INSTANCE
    try {
        // As the screen shows it: when the source's currency (toAmountCents, as the click listener
        // passes it) is the local one (1) and the destination's is not, the amount sent is already in
        // base terms and buys amount / rate (2,650 at 530 buys 5); otherwise 100 at 3.5 gives 350.
        val fromLocal = toAmountCents == 1 && fromAmountCents != 1
        // exchangedAmount is both the debit and the credit, so the entry balances in either case.
        val exchangedAmount = if (fromLocal) amount else amount * rate
        val entry = JournalEntryEntity(
            entryDate = System.currentTimeMillis(),
            documentNumber = documentNumber,
            description = description,
            entryType = "صرف وتحويل عملات",
        )
        // With amount 100 and rate 3.5, the source line holds foreign amount 350 at rate 1.0 and
        // is debited 350, and the destination line holds 100 at rate 3.5 and is credited 350. In
        // the local case, 2,650 at 530 gives a source line of 5 at rate 530 debited 2,650 and a
        // destination line of 2,650 at rate 1.0 credited 2,650.
        val lines = java.util.Arrays.asList(
            EntryLineEntity(
                accountId = fromAccountId,
                currencyId = fromAmountCents,
                foreignAmount = if (fromLocal) amount / rate else exchangedAmount,
                exchangeRate = if (fromLocal) rate else 1.0,
                debit = exchangedAmount,
                credit = 0.0,
                lineDescription = description,
            ),
            EntryLineEntity(
                accountId = toAccountId,
                currencyId = toAmountCents,
                foreignAmount = amount,
                exchangeRate = if (fromLocal) 1.0 else rate,
                debit = 0.0,
                credit = exchangedAmount,
                lineDescription = description,
            ),
        )
        (viewModel.repository as AccountingRepository).postDoubleEntry(entry, lines)
        viewModel.mutableState.value = ExchangeSucceeded.INSTANCE
    } catch (e: Exception) {
        // Any exception, including a failed cast of the repository to AccountingRepository, ends
        // in ExchangeFailed with its message or a fixed fallback text.
        viewModel.mutableState.value = ExchangeFailed(e.message ?: "فشلت عملية التحويل")
    }
}
