/*
 * Refreshes dashboard cards for each state; collectLatest cancels an unfinished refresh when a
 * newer state arrives.
 */
package app.core

import android.view.View
import com.yourname.qaqaccounting.ui.dashboard.MainDashboardFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun MainDashboardFragment.runDashboardRefresh(v: View) {
    viewModel.dashboardState.collectLatest(FlowTransformExecutor.refreshCardsTransform(this, v))
}
