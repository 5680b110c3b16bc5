/*
 * Launches five child coroutines in the given scope and returns without waiting for them; each
 * collects one view model flow until the scope is cancelled. Every emission writes one fragment
 * field and then calls updateCardBalances, so each redraw uses the newest value seen from every
 * flow, and a field whose flow has not emitted yet keeps its earlier value.
 */
package app.core

import android.view.View
import com.yourname.qaqaccounting.ui.dashboard.MainDashboardFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Keeps the home dashboard's cards current: each of the view model's totals is collected on its
 * own, stored in the fragment's card field and the cards are redrawn from those fields.
 */
class DashboardCardsLoader(
    private val fragment: MainDashboardFragment,
    private val view: View
) : suspend (CoroutineScope) -> Unit {
    /**
     * The third argument is ignored; this builds the same collector as the primary constructor.
     */
    constructor(fragment: MainDashboardFragment, view: View, unused: Any?) : this(fragment, view)

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel
        scope.launch {
            viewModel.customersSummary.collect {
                // The field is set before the redraw so updateCardBalances reads the new summary;
                // a value of any other type makes this cast throw a ClassCastException in this
                // coroutine.
                fragment.customersSummary = it as CustomerBalancesSummary
                fragment.updateCardBalances(view)
            }
        }
        scope.launch {
            viewModel.suppliersSummary.collect {
                fragment.suppliersSummary = it as BalancesSummary
                fragment.updateCardBalances(view)
            }
        }
        scope.launch {
            viewModel.employeesBalance.collect {
                fragment.employeesBalanceValue = (it as Number).toDouble()
                fragment.updateCardBalances(view)
            }
        }
        scope.launch {
            viewModel.expensesTotal.collect {
                fragment.expensesValue = (it as Number).toDouble()
                fragment.updateCardBalances(view)
            }
        }
        scope.launch {
            viewModel.inventoryValuation.collect {
                // The inventory valuation is stored in otherBalanceValue.
                fragment.otherBalanceValue = (it as Number).toDouble()
                fragment.updateCardBalances(view)
            }
        }
    }
}
