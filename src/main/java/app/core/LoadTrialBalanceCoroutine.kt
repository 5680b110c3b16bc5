package app.core

import com.yourname.qaqaccounting.ui.reports.FinancialReportsViewModel

suspend fun FinancialReportsViewModel.loadTrialBalance() {
    (repository as ReportsRepository).reportsDao().getTrialBalance()
        .collect { list -> _trialBalance.value = list }
}
