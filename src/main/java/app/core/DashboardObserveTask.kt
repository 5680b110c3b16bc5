package app.core

import android.view.View
import com.yourname.qaqaccounting.ui.dashboard.MainDashboardFragment

/**
 * DATA OBSERVER: Collects a dashboard metric flow from the view model.
 * Core isolated flow processing task for Main Dashboard.
 */

/**
 * Observes expensesTotal metric and passes each value on to the fragment's view.
 *
 * @param fragment MainDashboardFragment context containing the view model
 * @param view View to update
 */
suspend fun dashboardObserveTask(
    fragment: MainDashboardFragment,
    view: View
) {
    // Collect expenses total metric and hand each value to the collector
    collectWithTransform(
        fragment.viewModel.expensesTotal,
        DashboardStateCollector(fragment, view)
    )
}
