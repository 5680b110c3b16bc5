package app.core

import com.yourname.qaqaccounting.ui.reports.ComprehensiveReportDetailActivity
import com.yourname.qaqaccounting.ui.reports.ComprehensiveReportViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

/**
 * The report detail screen's load, started by loadReport in the view model's scope: runs the
 * view model's loader for the report type (the hub's lower-case types, the inventory screen's and
 * the financial screen's upper-case ones) over the period, with the currency symbol.
 */
class ReportDetailLoader(
    private val viewModel: ComprehensiveReportViewModel,
    private val type: String,
    private val start: Long,
    private val end: Long,
    private val currency: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        when (type.uppercase()) {
            "UNIFIED" -> viewModel.loadJournalReport(start, end, currency)
            "CATEGORY" -> viewModel.loadCategoryMovementReport(start, end, currency)
            "STOCKPROFIT", "STOCK_PROFIT" -> viewModel.loadStockValueReport(currency)
            "STOCKEXPIRY", "STOCK_AUDIT" -> viewModel.loadStockStatusReport(currency)
            "STOCKBALANCE" -> viewModel.loadInventoryValuationReport(currency)
            "INVOICEPROFIT" -> viewModel.loadProfitReport(start, end, currency)
            "DISCOUNTS" -> viewModel.loadDiscountsReport(start, end, currency)
            "SERVICES" -> viewModel.loadServiceInvoicesReport(start, end, currency)
            "TAX" -> viewModel.loadTaxReport(start, end, currency)
            else -> viewModel.loadCashBoxReport(start, end, currency)
        }
    }
}

/**
 * The screen's state coroutine, started from onCreate before the first load: runs
 * loadReportDetail.
 */
class ReportDetailCollector(
    private val activity: ComprehensiveReportDetailActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) = activity.loadReportDetail()
}

private suspend fun ComprehensiveReportDetailActivity.loadReportDetail() {
    // collectLatest cancels handling of an older report when a newer one arrives.
    (`viewModel$delegate`.value as ComprehensiveReportViewModel).reportState.collectLatest { state ->
        ReportStateCollector(this, null).invoke(state, null)
    }
}
