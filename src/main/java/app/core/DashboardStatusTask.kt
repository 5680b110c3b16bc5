package app.core

import android.widget.TextView
import com.yourname.qaqaccounting.ui.dashboard.DashboardFragment

suspend fun DashboardFragment.dashboardStatusTask(tvDebtStatus: TextView) {
    viewModel.customersDebt.collectWithTransform(dashboardStatusBlock(tvDebtStatus))
}
