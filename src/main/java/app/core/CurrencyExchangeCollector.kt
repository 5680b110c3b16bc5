package app.core

import com.yourname.qaqaccounting.ui.exchange.CurrencyExchangeActivity

suspend fun currencyExchangeCollector(activity: CurrencyExchangeActivity, mode: Int) {
    val uiState = activity.getViewModel()
    // Each UI state emission goes through the transform built with this mode.
    uiState.uiState.collectWithTransform(
        transform = currencyTransform(activity, mode)
    )
}
