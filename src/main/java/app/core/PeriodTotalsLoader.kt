package app.core

import com.yourname.qaqaccounting.ui.reports.FinancialReportsViewModel
import kotlinx.coroutines.flow.combine

/**
 * 📅 جلب إجماليات الفترة المحددة وتحديث حالة التقرير
 */
class PeriodTotalsLoader(private val model: FinancialReportsViewModel, private val fromDate: Long, private val toDate: Long) {
    suspend fun load() {
        val dao = model.repository.accountingDao
        val gross = dao.getTotalGrossSalesPeriod(fromDate, toDate)
        val discount = model.repository.accountingDao.getTotalDiscountsPeriod(fromDate, toDate)
        val net = model.repository.accountingDao.getTotalSalesPeriod(fromDate, toDate)
        val cogs = model.repository.accountingDao.getTotalCogsPeriod(fromDate, toDate)
        // مجمل الربح من إجماليات المبيعات والتكلفة
        val grossProfit = combine(gross, discount, net, cogs) { _, _, n, c ->
            n - c
        }
        val expenses = model.repository.accountingDao.getTotalExpensesPeriod(fromDate, toDate)
        // Net profit subtracts expenses, so 400 gross profit with 150 expenses gives 250. Loading
        // clears only once every flow has emitted.
        combine(grossProfit, expenses) { gpVal, exp ->
            model.reportState.value.copy(
                grossProfit = gpVal,
                netProfit = gpVal - exp,
                totalExpenses = exp,
                isLoading = false
            )
        }.collect(ReportsCollector(0, model))
    }
}
