/*
 * Keeps the exchange screen's currency list current for a given target id. The wrapper class is a
 * suspend function object that only calls currencyExchange. Each emission of currenciesFlow is
 * handed to PopulateCurrenciesContinuation.
 */
package app.core

import com.yourname.qaqaccounting.ui.exchange.CurrencyExchangeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

/**
 * The screen's currencies coroutine, started from onCreate with the source account id: runs
 * currencyExchange.
 */
class CurrencyExchangeContinuation(
    private val activity: CurrencyExchangeActivity,
    private val targetId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) = currencyExchange(activity, targetId)
}

suspend fun currencyExchange(activity: CurrencyExchangeActivity, targetId: Int) {
    // collectLatest cancels handling of the previous list when a newer one arrives, and it
    // suspends for as long as the flow emits.
    activity.getViewModel().currenciesFlow.collectLatest { currencies ->
        PopulateCurrenciesContinuation(activity, targetId, null).invoke(currencies, null)
    }
}
