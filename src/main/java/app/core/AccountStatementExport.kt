/*
 * Exports an account statement as a PDF and shares it from the statement screen. The class wraps
 * the export as a suspending function of a CoroutineScope, so it can serve as a coroutine body.
 * Invoking it calls accountStatementExport with the held activity and account. The export shows a
 * short toast and builds the PDF from the screen's current statementLines through statementHelper.
 * It then shares the resulting URI toward the account's phone, or shows the error in a long toast.
 */
package app.core

import com.yourname.qaqaccounting.data.local.entity.AccountEntity
import com.yourname.qaqaccounting.ui.accounts.AccountStatementActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The statement screen's PDF export, launched from its menu: runs accountStatementExport.
 */
class AccountStatementExport(
    private val activity: AccountStatementActivity,
    private val account: AccountEntity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; the export runs in whichever coroutine calls invoke.
     */
    override suspend operator fun invoke(scope: CoroutineScope) = activity.accountStatementExport(account)
}

suspend fun AccountStatementActivity.accountStatementExport(account: AccountEntity) {
        android.widget.Toast.makeText(
            this,
            "جاري إنشاء كشف حساب PDF موثق...",
            android.widget.Toast.LENGTH_SHORT
        ).show()

        // Returns a Result: success carries the PDF URI, failure the exception; no shop name is
        // passed.
        val result = statementHelper.buildStatementSummary(
            account = account,
            rows = statementLines,
            shopName = null
        )

        // onSuccess and onFailure are both chained on the same Result, but only one of the two
        // blocks runs.
        result.onSuccess { pdfUri ->
            statementHelper.shareStatementPdf(
                pdfUri = pdfUri,
                phoneNumber = account.phone,
                includeInvoiceScope = false
            )
        }

        // If the error has no message, the string template inserts the text "null".
        result.onFailure { error ->
            android.widget.Toast.makeText(
                this@accountStatementExport,
                "فشل إنشاء الملف: ${error.message}",
                android.widget.Toast.LENGTH_LONG
            ).show()
        }
}
