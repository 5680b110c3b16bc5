package app.core

import android.view.View
import com.yourname.qaqaccounting.ui.dashboard.MainDashboardFragment
import kotlin.coroutines.Continuation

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

/** The step run for each expenses total: kept in the fragment's card field, then the cards redrawn. */
class DashboardStateCollector(
    private val fragment: MainDashboardFragment,
    private val view: View
) : Function2<Any?, Continuation<Unit>, Any?> {
    override fun invoke(total: Any?, continuation: Continuation<Unit>): Any? {
        fragment.expensesValue = (total as Number).toDouble()
        fragment.updateCardBalances(view)
        return Unit
    }
}
