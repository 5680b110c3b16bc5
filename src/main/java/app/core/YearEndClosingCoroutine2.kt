/*
 * Computes year-end figures for the startDate to endDate range through AccountingDao and passes
 * them to YearEndSummaryUpdater on the main dispatcher. The profit result is also written to
 * activity.netProfit before that update. Balance rows are bucketed by keywords in their
 * accountType into custCount, custSum, suppCount, suppSum and cashSum, and the year counts as
 * closed when a journal entry with the CLOSE- document number exists. Any Exception in this
 * sequence is reported through LoadErrorToast on the main dispatcher instead.
 */
package app.core

import com.yourname.qaqaccounting.data.local.AppDatabase
import com.yourname.qaqaccounting.data.local.dao.AccountingDao
import com.yourname.qaqaccounting.ui.yearend.YearEndClosingActivity
import kotlinx.coroutines.Dispatchers
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext

class YearEndClosingCoroutine2(public val activity: YearEndClosingActivity,public val startDate: Long,public val endDate: Long) {
    suspend fun invoke() {
        try {
            val db     = AppDatabase.getInstance(activity)
            val dao: AccountingDao = db.accountingDao()

            val sales = dao.getTotalSalesPeriodSync(startDate, endDate)
            val exp = dao.getTotalExpensesPeriodSync(startDate, endDate)
            val cogs = dao.getTotalCogsPeriodSync(startDate, endDate)
            // Sales 1000, expenses 300 and cogs 200 give a net of 500.
            val net = sales - exp - cogs


            activity.netProfit=net

            val balances = dao.getBalancesSummaryByType()
            val invVal = dao.getTotalInventoryValuation()

            val closeRef = "CLOSE-${activity.selectedYear}"
            val closed = dao.getJournalEntryByDocumentNumber(closeRef) != null

            // بناء الملخصات
            var custCount = 0
            var custSum = 0.0
            var suppCount = 0
            var suppSum = 0.0
            var cashSum = 0.0

            balances.forEach {
                val name = it.accountType
                val count = it.accountCount
                val sum = it.totalBalance

                // when takes the first matching keyword, so a type name matching several counts
                // once, and names matching none stay out of every total; the cash bucket adds sums
                // but keeps no count.
                when {
                    name.contains("عميل") -> { custCount += count; custSum += sum }
                    name.contains("مورد") -> { suppCount += count; suppSum += sum }
                    name.contains("صندوق") ||
                            name.contains("بنك") -> { cashSum += sum }
                }
            }

            withContext(Dispatchers.Main) {
                YearEndSummaryUpdater(
                    activity, sales, exp, cogs, net,
                    Ref.IntRef().apply { element = custCount }, DoubleValue().apply { value = custSum }, Ref.IntRef().apply { element = suppCount }, DoubleValue().apply { value = suppSum }, DoubleValue().apply { value = cashSum },
                    invVal, closed, null
                ).invoke(this, null)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                LoadErrorToast(activity, e, null).invoke(this, null)
            }
        }
    }
}
