/*
 * Inserts a new non-base currency with the given name, code and rate through the repository's DAO,
 * then shows a toast naming the code. The toast comes after the insert, so it appears only if the
 * insert returns without throwing.
 */
package app.core

import android.widget.Toast
import com.yourname.qaqaccounting.data.local.entity.CurrencyEntity
import com.yourname.qaqaccounting.ui.exchange.CurrenciesManagementActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class CurrencyInserter(private val name: String, private val code: String, private val rate: Double, private val activity: CurrenciesManagementActivity, @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val currency = CurrencyEntity(0, name, code, rate, isBaseCurrency = false)
        (activity.repository as AccountingRepository).getAccountingDao().insertCurrency(currency)
        Toast.makeText(activity, "تمت إضافة عملة $code بنجاح ✅", Toast.LENGTH_SHORT).show()
    }
}
