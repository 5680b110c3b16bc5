/*
 * Shows a progress toast, reads the activity's current trial balance and hands it to
 * TrialBalanceExport on the IO dispatcher, which writes and shares the workbook. invoke only
 * delegates to run, and a failure toast appears only when the export returns false.
 */
package app.core

import android.widget.Toast
import com.yourname.qaqaccounting.ui.reports.FinancialReportsActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The trial balance Excel export coroutine started by FinancialReportsClickListener (kind 2).
 */
class FinancialReportsExport(
    private val activity: FinancialReportsActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        Toast.makeText(activity, "جاري تصدير ميزان المراجعة Excel (.xlsx)...", Toast.LENGTH_SHORT).show()
        // The balances are read here on the caller's thread, before the switch to IO.
        val balances = activity.viewModel.trialBalance.value
        val ok = withContext(Dispatchers.IO) {
            TrialBalanceExport(activity, balances).run()
        }
        if (!ok) {
            Toast.makeText(activity, "فشل تصدير ملف الإكسل", Toast.LENGTH_SHORT).show()
        }
    }
}
