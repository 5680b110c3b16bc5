/*
 * Builds an account's statement PDF of invoices and vouchers and shares it. It shows a short
 * toast, builds the voucher rows on ServiceLocator.DEFAULT_SINK, and assembles the statement from
 * the entries and those rows. On success the document is shared; on failure a long toast shows the
 * error. The class only adapts this to a suspend block and ignores its completion argument.
 */
package app.core

import android.widget.Toast
import com.yourname.qaqaccounting.data.local.entity.AccountEntity
import com.yourname.qaqaccounting.ui.accounts.AccountStatementActivity
import kotlinx.coroutines.withContext

/**
 * The statement screen's invoices-and-vouchers PDF, launched from its menu: runs
 * accountStatementPdfJob.
 */
class AccountStatementPdfJob(
    private val entity: AccountEntity,
    private val activity: AccountStatementActivity,
    private val entries: List<*>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Unit>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        accountStatementPdfJob(entity, activity, entries)
}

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

    @Suppress("UNCHECKED_CAST")
    val rows = withContext(ServiceLocator.DEFAULT_SINK) {
        // entries arrive untyped and the cast is unchecked, so a wrong element type fails only
        // when an element is used.
        activity.buildStatementReportVouchers(entity, entries as List<StatementRow>)
    }
    @Suppress("UNCHECKED_CAST")
    val result = activity.statementHelper
        .buildStatement(entity, entries as List<StatementRow>, null, rows)
    // Sharing passes the account's phone and a true flag. A failed build skips this step.
    result.onSuccess { uri ->
            activity.statementHelper.shareStatementPdf(uri, entity.phone, true)
    }
    // The error's message goes into the long toast, so a null message appears in the text as
    // "null".
    val error = result.exceptionOrNull()
    if (error != null) {
        Toast.makeText(
            activity,
            "فشل إنشاء كشف الفواتير والسندات: ${error.message}",
            Toast.LENGTH_LONG
        ).show()
    }
}
