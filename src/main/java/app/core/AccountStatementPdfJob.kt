package app.core

import android.widget.Toast
import com.yourname.qaqaccounting.data.local.entity.AccountEntity
import com.yourname.qaqaccounting.ui.accounts.AccountStatementActivity
import kotlinx.coroutines.withContext

suspend fun accountStatementPdfJob(
    entity: AccountEntity,
    activity: AccountStatementActivity,
    entries: List<*>
) {
    Toast.makeText(
        activity,
        "جاري إعداد كشف الفواتير والسندات PDF الموثق مع إرفاق الصور...",
        Toast.LENGTH_SHORT
    ).show()

    // Rows are built under ServiceLocator.DEFAULT_SINK; the PDF build and toasts resume in the
    // caller's context.
    val rows = withContext(ServiceLocator.DEFAULT_SINK) {
        StatementReportBuilder(entity, activity, entries)
    }
    val result = activity.pdfGenerator
        .buildStatement(entity, entries, null, rows as List<StatementRow>)
    // Sharing happens only on success; a failure shows its message in a long toast instead.
    result.onSuccess { uri ->
            activity.pdfGenerator.shareStatementPdf(uri, entity.phone, true)
    }
    val error = result.exceptionOrNull()
    if (error != null) {
        Toast.makeText(
            activity,
            "فشل إنشاء كشف الفواتير والسندات: ${error.message}",
            Toast.LENGTH_LONG
        ).show()
    }
}
