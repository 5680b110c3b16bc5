package app.core

import com.yourname.qaqaccounting.ui.exchange.CurrencyExchangeActivity
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the view model's exposed state for the activity.
 */
class CurrencyExchangeCollector2(private val activity: CurrencyExchangeActivity) {

    suspend fun start() {
        // Suspends while collecting; a newer state cancels handling of the previous one.
        activity.getViewModel().exposedState.collectLatest(ExchangeStateCollector(activity))
    }
}
