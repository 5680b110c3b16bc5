/*
 * Routes each emitted value by kind. Kind 0 sets the report state and kind 1 sets the trial
 * balance. Any other kind forwards the value to the target as a Double, with null becoming 0.0.
 */
package app.core

import com.yourname.qaqaccounting.ui.reports.FinancialReportsViewModel
import kotlinx.coroutines.flow.FlowCollector

class ReportsCollector(private val kind: Int, private val target: Any) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> (target as FinancialReportsViewModel).reportState.value = value as FinancialReport
            1 -> (target as FinancialReportsViewModel).trialBalance.value = value as List<Nothing>
            else -> (target as FlowCollector<Double>).emit((value as Double?) ?: 0.0)
        }
    }
}
