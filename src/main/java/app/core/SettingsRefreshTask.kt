package app.core

import com.yourname.qaqaccounting.ui.security.GeneralSettingsActivity

/**
 * Run after the exchange-rate dialog saves its rates: brings the currencies table and the stored
 * amounts into line with them (AccountingStore.refreshExchangeRates, the step setDefaultCurrency
 * also runs).
 */
suspend fun refreshExchangeRates(activity: GeneralSettingsActivity) {
    AccountingStore.refreshExchangeRates(activity)
}
