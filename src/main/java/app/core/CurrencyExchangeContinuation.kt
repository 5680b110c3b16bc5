package app.core

import com.yourname.qaqaccounting.ui.exchange.CurrencyExchangeActivity

import kotlinx.coroutines.flow.collectLatest

suspend fun currencyExchange(activity: CurrencyExchangeActivity, targetId: Int) {
    // Each new currency list rebuilds the spinners with the same targetId, and a newer list
    // cancels an unfinished update.
    activity.viewModel.currenciesFlow.collectLatest { currencies ->
        activity.updateSpinners(currencies, targetId)
    }
}
