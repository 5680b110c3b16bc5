package app.core

import android.widget.Toast
import com.yourname.qaqaccounting.ui.reports.FinancialReportsActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The trial balance PDF export coroutine started by FinancialReportsClickListener (kind 1): the
 * current trial balance rows go through ReportSharer.saveReports and the PDF is shared.
 */
class FinancialReportsPrint(
    private val activity: FinancialReportsActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val result = ReportSharer.saveReports(activity, activity.viewModel.trialBalance.value)
        if (result.isSuccess) {
            ReportSharer.sharePdf(activity, result.getOrThrow(), "ميزان المراجعة")
        }
        result.exceptionOrNull()?.let {
            Toast.makeText(activity, "فشل إنشاء التقرير: ${it.message}", Toast.LENGTH_LONG).show()
        }
    }
}
