package app.core

import com.yourname.qaqaccounting.data.local.entity.AccountEntity
import com.yourname.qaqaccounting.ui.accounts.AccountStatementActivity

suspend fun AccountStatementActivity.AccountStatementExport(account: AccountEntity) {
        android.widget.Toast.makeText(
            this,
            "جاري إنشاء كشف حساب PDF موثق...",
            android.widget.Toast.LENGTH_SHORT
        ).show()

        // The PDF is built from statementLines as they are at the time of this call, with no
        // currency symbol.
        val result = pdfGenerator.buildStatementSummary(
            account = account,
            lines = statementLines,
            currencySymbol = null
        )

        // Shared as a plain share rather than through WhatsApp; the account phone is still passed
        // along.
        result.onSuccess { pdfUri ->
            pdfGenerator.shareStatementPdf(
                pdfUri = pdfUri,
                phone = account.phone,
                isWhatsApp = false
            )
        }

        result.onFailure { error ->
            android.widget.Toast.makeText(
                this@AccountStatementExport,
                "فشل إنشاء الملف: ${error.message}",
                android.widget.Toast.LENGTH_LONG
            ).show()
        }
}
