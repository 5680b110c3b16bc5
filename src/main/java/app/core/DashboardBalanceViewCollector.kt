package app.core

import android.widget.TextView
import com.yourname.qaqaccounting.ui.dashboard.DashboardFragment
import kotlinx.coroutines.CoroutineScope

/** Launched by the older dashboard: shows each expenses total in [view] in the fragment's format. */
class DashboardBalanceViewCollector(
    private val view: TextView,
    private val fragment: DashboardFragment
) : suspend (CoroutineScope) -> Unit {
    constructor(view: TextView, fragment: DashboardFragment, unused: Any?) : this(view, fragment)
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.expensesTotal.collect { total ->
            view.text = fragment.currencyFormat.format((total as Number).toDouble())
        }
    }
}
