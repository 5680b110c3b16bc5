package app.core

import android.widget.TextView
import com.yourname.qaqaccounting.ui.dashboard.DashboardFragment
import kotlinx.coroutines.flow.collectLatest

private suspend fun DashboardFragment.collectDashboardBalance(view: TextView) {
    // collectLatest cancels the previous balance update when new balances arrive.
    viewModel.accountBalances.collectLatest(DashboardBalanceUpdateTask(view, this))
}
