/*
 * Feeds the main dashboard's suppliers-payables flow through collectWithTransform into a
 * DashboardUpdateTask built for the fragment and the view.
 */
package app.core

import android.view.View
import com.yourname.qaqaccounting.ui.dashboard.MainDashboardFragment
import kotlinx.coroutines.flow.collectLatest

private suspend fun MainDashboardFragment.collectDashboardStats(view: View) {
    viewModel.suppliersPayables.collectWithTransform(DashboardUpdateTask(this, view, null))
}
