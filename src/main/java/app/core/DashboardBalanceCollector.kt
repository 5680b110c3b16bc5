package app.core

import android.widget.TextView
import com.yourname.qaqaccounting.ui.dashboard.DashboardFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

private suspend fun DashboardFragment.collectDashboardBalance(view: TextView) {
    // collectLatest cancels the previous balance update when new balances arrive.
    viewModel.accountBalances.collectLatest(DashboardBalanceUpdateTask(view, this))
}

/** Shows the cash, bank and asset balances in [view], in the fragment's two-decimal format. */
class DashboardBalanceUpdateTask(
    private val view: TextView,
    private val fragment: DashboardFragment
) : suspend (Any?) -> Unit {
    override suspend fun invoke(balance: Any?) {
        view.text = fragment.currencyFormat.format((balance as Number).toDouble())
    }
}

/** Launched by the older dashboard for its liquidity total. */
class DashboardBalanceCollector(
    private val view: TextView,
    private val fragment: DashboardFragment
) : suspend (CoroutineScope) -> Unit {
    constructor(view: TextView, fragment: DashboardFragment, unused: Any?) : this(view, fragment)
    override suspend fun invoke(scope: CoroutineScope) = fragment.collectDashboardBalance(view)
}
