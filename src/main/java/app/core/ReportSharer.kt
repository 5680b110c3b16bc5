/*
 * Builds report PDFs on the IO dispatcher and opens a share chooser for them, and also holds a
 * shared two-decimal amount formatter. summarize and saveReports call a generator's invokeSuspend
 * directly, then turn its raw return value into a Result holding either the URI or the thrown
 * exception.
 */
package app.core

import android.content.Intent
import android.net.Uri
import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.NumberFormat
import java.util.Locale

object ReportSharer {
    @JvmField
    val amountFormat: NumberFormat = NumberFormat.getNumberInstance(Locale.US).apply {
        minimumFractionDigits = 2
        maximumFractionDigits = 2
    }

    @JvmStatic
    fun sharePdf(context: Context, pdfUri: Uri, title: String) {
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "application/pdf"
            putExtra(Intent.EXTRA_STREAM, pdfUri)
            putExtra(Intent.EXTRA_SUBJECT, title)
            putExtra(Intent.EXTRA_TEXT, "مرفق لكم $title - نظام QAQ Accounting ERP")
            // The read grant lets the chosen app open the content URI, which it could not
            // otherwise access.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        context.startActivity(Intent.createChooser(shareIntent, "مشاركة التقرير عبر:"))
    }

    suspend fun summarize(
        revenue: Double,
        costOfSales: Double,
        grossProfit: Double,
        expenses: Double,
        netProfit: Double,
        activity: Context,
        title: String
    ): Result<Uri> = withContext(Dispatchers.IO) {
        // The last two amounts are handed over in swapped order.
        val raw = IncomeStatementPdf(
            revenue,
            costOfSales,
            grossProfit,
            netProfit,
            expenses,
            activity,
            title,
            null
        ).invokeSuspend(Unit)
        // raw is the URI or a failed result value; throwOnFailure rethrows the latter's exception.
        runCatching { ResultUtils.throwOnFailure(raw); raw as Uri }
    }

    suspend fun saveReports(
        activity: Context,
        allAccounts: List<*>
    ): Result<Uri> = withContext(Dispatchers.IO) {
        val raw = TrialBalancePdfGenerator(
            activity,
            allAccounts,
            null
        ).invokeSuspend(Unit)
        // This unwraps the result the same way as summarize. A failure value is rethrown inside
        // runCatching and becomes Result.failure, and a value that is not a Uri fails the cast the
        // same way.
        runCatching { ResultUtils.throwOnFailure(raw); raw as Uri }
    }
}
