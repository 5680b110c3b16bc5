package app.core

import android.view.View
import com.yourname.qaqaccounting.ui.dashboard.MainDashboardFragment

/** Collects the dashboard view model's flow and refreshes [view] with each value. */
suspend fun MainDashboardFragment.DASHBOARD_REFRESH_TASKS(view: View) {
  // The fragment stays suspended here for as long as the debts total flow keeps emitting.
  collectWithTransform(viewModel.debtsTotal, DashboardViewRefresher(this, view, null))
}
