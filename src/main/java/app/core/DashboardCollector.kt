/*
 * Feeds the dashboard fragment's balance cards from the view model's suppliers summary. Each
 * emission is stored on the fragment, then the cards on the given view are redrawn.
 */
package app.core

import android.view.View
import com.yourname.qaqaccounting.ui.dashboard.DashboardViewModel
import com.yourname.qaqaccounting.ui.dashboard.MainDashboardFragment
import kotlin.coroutines.Continuation

suspend fun dashboardCollector(fragment: MainDashboardFragment, view: View) {
    val viewModel: DashboardViewModel = fragment.getViewModel()
    viewModel.suppliersSummary.collectWithTransform(
        transform = dashboardTransform(fragment, view)
    )
}

/** The step run for each suppliers' summary: kept in the fragment's card field, then the cards redrawn. */
fun dashboardTransform(fragment: MainDashboardFragment, view: View): Function2<Any?, Continuation<Unit>, Any?> =
    object : Function2<Any?, Continuation<Unit>, Any?> {
        override fun invoke(summary: Any?, continuation: Continuation<Unit>): Any? {
            // The cast throws for null or for any value that is not a BalancesSummary.
            fragment.suppliersSummary = summary as BalancesSummary
            fragment.updateCardBalances(view)
            // Unit is the transform's result.
            return Unit
        }
    }
