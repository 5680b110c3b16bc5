/*
 * Loads sales and expense totals for the range fromDate to toDate and keeps the view model's
 * report state updated. Gross, discount, net and cost flows are combined into one report, and that
 * report is then combined with the expenses flow. For net 1000, cost 600 and expenses 150, gross
 * profit is 400 and net profit is 250. Because collect runs until the flows stop, load suspends
 * for as long as they stay open.
 */
package app.core

import com.yourname.qaqaccounting.ui.reports.FinancialReportsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlin.coroutines.Continuation

/**
 * 📅 جلب إجماليات الفترة المحددة وتحديث حالة التقرير
 */
class PeriodTotalsLoader(
    private val model: FinancialReportsViewModel,
    private val fromDate: Long,
    private val toDate: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        val dao = model.repository.getAccountingDao()
        val gross = dao.getTotalGrossSalesPeriod(fromDate, toDate)
        val discount = model.repository.getAccountingDao().getTotalDiscountsPeriod(fromDate, toDate)
        val net = model.repository.getAccountingDao().getTotalSalesPeriod(fromDate, toDate)
        val cogs = model.repository.getAccountingDao().getTotalCogsPeriod(fromDate, toDate)
        // مجمل الربح من إجماليات المبيعات والتكلفة
        val grossProfit = combine(gross, discount, net, cogs) { g, d, n, c ->
            FinancialReport(g, d, n, c, n - c, 0.0, 0.0)
        }
        val expenses = model.repository.getAccountingDao().getTotalExpensesPeriod(fromDate, toDate)
        // combine emits only after every source has emitted at least once, then emits again on
        // each later change. Each result goes to the view model through ReportsCollector kind 0.
        combine(grossProfit, expenses) { gpVal, exp ->
            gpVal.copy(
                netProfit = gpVal.grossProfit - exp,
                expenses = exp
            )
        }.collect(ReportsCollector(0, model))
    }
}
