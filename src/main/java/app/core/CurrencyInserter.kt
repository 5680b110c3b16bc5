package app.core

import android.widget.Toast
import com.yourname.qaqaccounting.data.local.entity.CurrencyEntity
import com.yourname.qaqaccounting.ui.exchange.CurrenciesManagementActivity

class CurrencyInserter(private val name: String, private val code: String, private val rate: Double, private val activity: CurrenciesManagementActivity) {
    suspend fun insert() {
        // New currencies are never marked default, and the rate is stored exactly as given.
        val currency = CurrencyEntity(0, name, code, rate, isDefault = false)
        activity.repository.accountingDao.insertCurrency(currency)
        // The confirmation appears only if the insert returns without throwing.
        Toast.makeText(activity, "تمت إضافة عملة $code بنجاح ✅", Toast.LENGTH_SHORT).show()
    }
}
