package app.core

import android.widget.Toast
import com.yourname.qaqaccounting.data.local.entity.CurrencyEntity
import com.yourname.qaqaccounting.ui.exchange.CurrenciesManagementActivity

/**
 * Only the rate changes. The toast is built on activity, so call this on the main thread.
 */
suspend fun updateCurrencyRate(currency: CurrencyEntity, rate: Double, activity: CurrenciesManagementActivity) {
    val updatedCurrency = currency.copy(rate = rate)
    activity.repository.getAccountingDao().updateCurrency(updatedCurrency)
    Toast.makeText(activity, "تم تحديث سعر الصرف بنجاح ✅", Toast.LENGTH_SHORT).show()
}
