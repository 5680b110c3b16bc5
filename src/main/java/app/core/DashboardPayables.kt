/*
 * Shows the suppliers' payables total on the dashboard, reformatting and recolouring a TextView on
 * each emission of the view model's flow. The continuation class lets the fragment launch that
 * collection as a coroutine body.
 */
package app.core

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.qaq.account.R
import com.yourname.qaqaccounting.ui.dashboard.DashboardFragment
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

suspend fun DashboardFragment.collectPayables(tvSupplierPayables: TextView) {
        viewModel.suppliersPayables.collect { payables ->
            tvSupplierPayables.text = "${String.format(Locale.US, "%,.2f", payables)} ر.ي"
            tvSupplierPayables.setTextColor(ContextCompat.getColor(
                requireContext(),
                if ((payables as Double) > 0) R.color.expense_red else R.color.income_green
            ))
        }
    }

/** Launched by the older dashboard for its suppliers' payables total. */
class DashboardCollectContinuation(
    private val tvSupplierPayables: TextView,
    private val fragment: DashboardFragment
) : suspend (CoroutineScope) -> Unit {
    constructor(tvSupplierPayables: TextView, fragment: DashboardFragment, unused: Any?) : this(tvSupplierPayables, fragment)
    override suspend fun invoke(scope: CoroutineScope) = fragment.collectPayables(tvSupplierPayables)
}
