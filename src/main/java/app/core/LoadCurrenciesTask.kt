/*
 * Keeps the currencies screen showing the repository's current currency list, collecting the flow
 * with collectLatest so a new emission cancels any display still running for the previous one.
 */
package app.core

import com.yourname.qaqaccounting.ui.exchange.CurrenciesManagementActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

class LoadCurrenciesTask(
    private val activity: CurrenciesManagementActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        (activity.repository as AccountingRepository).allCurrencies
            .collectLatest { currencies ->
                activity.showCurrencies(currencies)
            }
    }
}
