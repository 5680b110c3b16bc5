package app.core

import com.yourname.qaqaccounting.data.local.AppDatabase
import com.yourname.qaqaccounting.data.local.entity.CurrencyEntity
import com.yourname.qaqaccounting.ui.security.GeneralSettingsActivity
import kotlinx.coroutines.flow.first

/**
 * Keeps the custom currency chosen in the currency dialog in the currencies table: an existing
 * currency of that name or code takes the new rate, otherwise it is added (never as the base
 * currency). Failures are swallowed like the other background settings jobs.
 */
suspend fun saveCustomCurrency(activity: GeneralSettingsActivity, customName: String, exchangeRate: Double) {
    try {
        val dao = AppDatabase.getDatabase(activity).accountingDao()
        val existing = dao.getAllCurrencies().first().firstOrNull { it.currencyName == customName || it.currencyCode == customName }
        if (existing != null) {
            dao.updateCurrency(existing.copy(defaultExchangeRate = exchangeRate))
        } else {
            dao.insertCurrency(CurrencyEntity(0, customName, customName, exchangeRate, false))
        }
    } catch (ignored: Exception) {
    }
}
