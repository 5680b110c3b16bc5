package app.core

import android.content.Intent
import android.net.Uri
import com.yourname.qaqaccounting.ui.reports.FinancialReportsActivity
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
    fun sharePdf(context: FinancialReportsActivity, pdfUri: Uri, title: String) {
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "application/pdf"
            putExtra(Intent.EXTRA_STREAM, pdfUri)
            putExtra(Intent.EXTRA_SUBJECT, title)
            putExtra(Intent.EXTRA_TEXT, "مرفق لكم $title - نظام QAQ Accounting ERP")
            // Without this grant the receiving app cannot open the content URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        context.startActivity(Intent.createChooser(shareIntent, "مشاركة التقرير عبر:"))
    }

    /**
     * PDF building runs on Dispatchers.IO, and failures come back inside the Result.
     */
    suspend fun summarize(
        revenue: Double,
        costOfSales: Double,
        grossProfit: Double,
        expenses: Double,
        netProfit: Double,
        activity: FinancialReportsActivity,
        title: String
    ): Result<Uri> = withContext(Dispatchers.IO) {
        // The last two amounts are handed over in swapped order.
        IncomeStatementPdf(
            revenue,
            costOfSales,
            grossProfit,
            netProfit,
            expenses,
            activity,
            title
        )()
    }

    suspend fun saveReports(
        activity: FinancialReportsActivity,
        allAccounts: List<*>
    ): Result<Uri> = withContext(Dispatchers.IO) {
        // Accounts are passed untyped as List<*>.
        TrialBalancePdfGenerator(
            activity,
            allAccounts
        )()
    }
}
