package app.core

import com.yourname.qaqaccounting.ui.dashboard.DashboardViewModel

internal class RecalculateBalances(
    private val model: DashboardViewModel
) {
    suspend operator fun invoke() {
        try {
            val repo = model.repository as AccountingRepository
            // Rates are refreshed before balances are recalculated; any failure is only printed,
            // never rethrown.
            AccountingStore.refreshExchangeRates(repo.context)
            repo.accountingDao.recalculateAllAccountBalances()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
