package app.core

import android.widget.Toast
import com.yourname.qaqaccounting.ui.reports.FinancialReportsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FinancialReportsExport(private val activity: FinancialReportsActivity) {
    suspend fun run() {
        Toast.makeText(activity, "جاري تصدير ميزان المراجعة Excel (.xlsx)...", Toast.LENGTH_SHORT).show()
        val balances = activity.viewModel.state.accountBalances.value
        // File work runs on the IO dispatcher; success shows no toast here because the share
        // chooser opens instead.
        val ok = withContext(Dispatchers.IO) {
            TrialBalanceExport(activity, balances).run()
        }
        if (!ok) {
            Toast.makeText(activity, "فشل تصدير ملف الإكسل", Toast.LENGTH_SHORT).show()
        }
    }
}
