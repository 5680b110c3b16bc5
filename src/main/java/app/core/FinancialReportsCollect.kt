package app.core

import android.view.View
import com.yourname.qaqaccounting.ui.reports.FinancialReportsActivity

suspend fun FinancialReportsActivity.collectTrialBalance() {
        viewModel.trialBalanceFlow.collect { list ->
            if (list.isNotEmpty()) {
                adapter.submitList(list)
                emptyStateView.visibility = View.GONE
            } else {
                emptyStateView.visibility = View.VISIBLE
            }
        }
    }
