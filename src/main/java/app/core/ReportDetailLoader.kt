package app.core

import com.yourname.qaqaccounting.ui.reports.ComprehensiveReportDetailActivity
import kotlinx.coroutines.flow.collectLatest

private suspend fun ComprehensiveReportDetailActivity.loadReportDetail() {
    // collectLatest cancels handling of an older report when a newer one arrives.
    viewModel.reportFlow.collectLatest(ReportStateCollector(this))
}
