package app.core

import android.widget.Toast
import com.yourname.qaqaccounting.data.local.entity.CurrencyEntity
import com.yourname.qaqaccounting.ui.exchange.CurrenciesManagementActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The rate-change coroutine started from the edit-rate dialog (DialogActionListener3): runs updateCurrencyRate.
 */
class CurrencyRateUpdateCoroutine(
    private val currency: CurrencyEntity,
    private val rate: Double,
    private val activity: CurrenciesManagementActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) = updateCurrencyRate(currency, rate, activity)
}

/**
 * Only the rate changes. The toast is built on activity, so call this on the main thread.
 * Postings read the SAR, USD and EUR rates from the settings (in riyals, the table's rate times the
 * base's), so the edited rate is saved there as the settings' exchange-rates dialog saves it, and
 * refreshExchangeRates brings the table and the amounts into line, as after that dialog.
 */
suspend fun updateCurrencyRate(currency: CurrencyEntity, rate: Double, activity: CurrenciesManagementActivity) {
    val updatedCurrency = currency.copy(defaultExchangeRate = rate)
    (activity.repository as AccountingRepository).getAccountingDao().updateCurrency(updatedCurrency)
    listOf("sar", "usd", "eur").getOrNull(currency.currencyId - 2)?.let {
        val yerRate = rate * AccountingStore.getRateForCurrency(activity, AccountingStore.getBaseCurrencyIndex(activity))
        AccountingStore.getSettingsPreferences(activity).edit().putString("exchange_rate_${it}_yer", yerRate.toString()).apply()
        AccountingStore.refreshExchangeRates(activity)
    }
    Toast.makeText(activity, "تم تحديث سعر الصرف بنجاح ✅", Toast.LENGTH_SHORT).show()
}
