/*
 * Runs as a suspending block that collects the activity's view model exposed state, handing each
 * value to an ExchangeStateCollector built for the same activity; the continuation argument is
 * ignored.
 */
package app.core

import com.yourname.qaqaccounting.ui.exchange.CurrencyExchangeActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Collects the view model's exposed state for the activity.
 */
class CurrencyExchangeCollector2(
    private val activity: CurrencyExchangeActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        activity.getViewModel().exposedState.collectWithTransform(ExchangeStateCollector(activity, null))
    }
}
