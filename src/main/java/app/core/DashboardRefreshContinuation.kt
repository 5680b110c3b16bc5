/*
 * Collects the view model's dashboardState and passes each emitted state to showDashboardState for
 * the fragment's view.
 */
package app.core

import android.view.View
import com.yourname.qaqaccounting.ui.dashboard.MainDashboardFragment

suspend fun dashboardRefreshContinuation(
    fragment: MainDashboardFragment,
    view: View
) {
    val model = fragment.viewModel
    collectFlow(model.dashboardState) { state ->
        showDashboardState(fragment, view, state)
    }
}
