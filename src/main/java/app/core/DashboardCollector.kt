package app.core

import android.view.View
import com.yourname.qaqaccounting.ui.dashboard.DashboardViewModel
import com.yourname.qaqaccounting.ui.dashboard.MainDashboardFragment

suspend fun dashboardCollector(fragment: MainDashboardFragment, view: View) {
    val viewModel: DashboardViewModel = fragment.getViewModel()
    // Only suppliersSummary is collected here, and the transform also receives the fragment's
    // view.
    viewModel.suppliersSummary.collectWithTransform(
        transform = dashboardTransform(fragment, view)
    )
}
