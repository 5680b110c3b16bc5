package app.core

import com.yourname.qaqaccounting.ui.exchange.CurrenciesManagementActivity
import kotlinx.coroutines.flow.collectLatest

class LoadCurrenciesTask(private val activity: CurrenciesManagementActivity) {
    suspend fun run() {
        activity.repository.getAllCurrencies2()
            .collectLatest { currencies ->
                activity.showCurrencies(currencies)
            }
    }
}
