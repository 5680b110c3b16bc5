package app.core

import android.widget.TextView
import com.yourname.qaqaccounting.ui.dashboard.DashboardFragment
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun DashboardFragment.dashboardStatusTask(tvDebtStatus: TextView) {
    viewModel.customersDebt.collectWithTransform(dashboardStatusBlock(tvDebtStatus))
}

/** The step run for each customers' debt total: shows it in [tvDebtStatus] with two decimals. */
fun dashboardStatusBlock(tvDebtStatus: TextView): Function2<Any?, Continuation<Unit>, Any?> =
    object : Function2<Any?, Continuation<Unit>, Any?> {
        override fun invoke(debt: Any?, continuation: Continuation<Unit>): Any? {
            tvDebtStatus.text = String.format(Locale.US, "%,.2f", (debt as Number).toDouble())
            return Unit
        }
    }

/** Launched by the older dashboard for its receivables total. */
class DashboardStatusTask(
    private val tvDebtStatus: TextView,
    private val fragment: DashboardFragment
) : suspend (CoroutineScope) -> Unit {
    constructor(tvDebtStatus: TextView, fragment: DashboardFragment, unused: Any?) : this(tvDebtStatus, fragment)
    override suspend fun invoke(scope: CoroutineScope) = fragment.dashboardStatusTask(tvDebtStatus)
}
