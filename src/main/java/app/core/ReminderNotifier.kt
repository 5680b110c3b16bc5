package app.core

import android.content.Context
import com.yourname.qaqaccounting.data.local.entity.AccountEntity
import java.util.Locale

/** The payment reminder of an account's quick actions. */
object ReminderNotifier {

    /**
     * Posts the reminder as a transaction notification with the account's name and current
     * balance; tapping it opens the account's statement.
     */
    @JvmStatic
    fun sendPaymentReminder(context: Context, account: AccountEntity) {
        WhatsAppShare.showTransactionNotification(
            context,
            "⏰ تنبيه السداد",
            account.accountName + ": " + String.format(Locale.US, "%,.2f", account.currentBalance),
            account.accountId,
            account.accountName
        )
    }
}
