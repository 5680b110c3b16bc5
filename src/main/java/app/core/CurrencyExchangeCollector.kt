/*
 * Collects the view model's accounts flow for the currency exchange screen. Each emission goes to
 * a CurrencyAccountsLoader built with the screen and mode. The class wraps this as a suspend block
 * and ignores its completion argument.
 */
package app.core

import com.yourname.qaqaccounting.ui.exchange.CurrencyExchangeActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The screen's accounts coroutine, started from onCreate with the source account id: runs
 * currencyExchangeCollector.
 */
class CurrencyExchangeCollector(
    private val activity: CurrencyExchangeActivity,
    private val mode: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) = currencyExchangeCollector(activity, mode)
}

suspend fun currencyExchangeCollector(activity: CurrencyExchangeActivity, mode: Int) {
    // Only accountsFlow is read from the view model.
    val uiState = activity.getViewModel()
    uiState.accountsFlow.collectWithTransform(
        transform = CurrencyAccountsLoader(activity, mode, null)
    )
}
