/*
 * Refreshes exchange rates and then recalculates every account balance through the dashboard's
 * repository. It can run as a suspend lambda over a CoroutineScope or be called directly through
 * invoke.
 */
package app.core

import com.yourname.qaqaccounting.ui.dashboard.DashboardViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

internal class RecalculateBalances(
    private val model: DashboardViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * The second argument is ignored, so both constructors build the same instance.
     */
    constructor(model: DashboardViewModel, unused: Any?) : this(model)
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        try {
            // Any other repository type makes this cast throw, and the generic catch below only
            // prints it.
            val repo = model.repository as AccountingRepository
            // Rates are refreshed before balances are recalculated; any failure other than
            // cancellation is only printed, never rethrown.
            AccountingStore.refreshExchangeRates(repo.context)
            repo.getAccountingDao().recalculateAllAccountBalances()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that the coroutine can still stop.
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
