/*
 * Saves an invoice from the invoice screen. It resolves the party account off the main thread,
 * copies the account's details into the activity, and picks the income and cash account ids. Sales
 * that are not refunds, for a party with a positive credit limit, are checked against that limit
 * first; a breach shows a dialog and stops there. Otherwise the submission is launched in the view
 * model's scope.
 */
package app.core

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import androidx.lifecycle.viewModelScope
import com.yourname.qaqaccounting.data.local.entity.AccountEntity
import com.yourname.qaqaccounting.ui.invoice.InvoiceActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

class SaveInvoiceTask(
    private val activity: InvoiceActivity,
    private val invTypeStr: String,
    private val invNoStr: String,
    private val paid: Double,
    private val discount: Double,
    private val account: AccountEntity?,
    private val noteStr: String
) {
    suspend fun invoke() {
        val defaultResult = withContext(Dispatchers.IO) {
            activity.resolveDefaultAccount(account, noteStr, invTypeStr)
        }
        // The cast throws if resolveDefaultAccount returns null or another type, so nothing below
        // runs without an account.
        val acc = defaultResult as AccountEntity

        val resolvedId = acc.accountId
        activity.selectedAccount = acc
        activity.partyName = acc.accountName
        // Falls back to the secondary phone when the primary one is null or empty.
        activity.partyPhone = if (!StringUtils.isNullOrEmpty(acc.phone)) acc.phone else acc.secondaryPhone
        activity.partyNote = acc.address
        activity.partyTag = acc.taxNumber
        activity.shareChannel = acc.preferredNotificationType
        activity.invoiceNote = invTypeStr
        activity.invoiceNumberInput = invNoStr

        val name = acc.accountName
        // The first account with id 5, or with a type or name containing the revenue keyword,
        // wins; with no match the id defaults to 5.
        val incomeMatch = activity.accounts.find {
            it.accountId == 5 ||
                    StringUtils.containsText(it.accountType, "إيراد", false) ||
                    StringUtils.containsText(it.accountName, "إيراد", false)
        }
        val incomeAccId = incomeMatch?.accountId ?: 5

        // Cash follows the same pattern: id 1, or a cash-box type in currency 1, defaulting to 1.
        val cashMatch = activity.accounts.find {
            it.accountId == 1 || (it.accountType == "صندوق" && it.currencyId == 1)
        }
        val cashAccId = cashMatch?.accountId ?: 1

        val isPurchase = if (StringUtils.containsText(invTypeStr, "مشتريات", false) ||
            StringUtils.containsText(invTypeStr, "شراء", false)
        ) 1 else 0

        val isRefund = if (StringUtils.containsText(invTypeStr, "مردود", false) ||
            StringUtils.containsText(invTypeStr, "مرتجع", false)
        ) 1 else 0

        // Refunds, purchases and accounts whose limit is zero or negative skip the credit check
        // entirely.
        if (isPurchase == 0 && isRefund == 0 && acc.creditLimit > 0.0) {
            var cartTotal = 0.0
            activity.freeCartItems.forEach { item ->
                cartTotal += item.total
            }

            // The unpaid part is clamped at zero before and after the discount; for example, cart
            // 1000, paid 200 and discount 50 give 800, then 750 on credit.
            val adjustedTotal = CommonUtils.maxDouble(cartTotal - paid, 0.0)
            val creditTotal = CommonUtils.maxDouble(adjustedTotal - discount, 0.0)
            val currentBalance = acc.currentBalance
            val futureBalance = currentBalance + creditTotal

            // Continuing the example with a balance of 300 and a limit of 900: the future balance
            // of 1050 exceeds the limit by 150.
            if (creditTotal > 0.0 && futureBalance > acc.creditLimit) {
                val limit = acc.creditLimit
                val excess = futureBalance - limit

                val secureCredit = CommonUtils.maxDouble(acc.creditLimit - currentBalance, 0.0)
                // The headroom is 900 - 300 = 600, so the required cash is 800 - 600 = 200; the
                // headroom is clamped at zero once the balance already exceeds the limit.
                val forcedCash = CommonUtils.maxDouble(adjustedTotal - secureCredit, 0.0)

                val cur = AccountingStore.getDefaultCurrency(activity)
                val limitStr = String.format(Locale.US, "%,.2f", limit)
                val balStr = String.format(Locale.US, "%,.2f", currentBalance)
                val creditStr = String.format(Locale.US, "%,.2f", creditTotal)
                val futureStr = String.format(Locale.US, "%,.2f", futureBalance)
                val excessStr = String.format(Locale.US, "%,.2f", excess)
                val cashStr = String.format(Locale.US, "%,.2f", forcedCash)

                val msg = """
            ⚠️ لا يمكن حفظ الفاتورة لأن المبلغ الآجل سيتجاوز سقف المديونية المحدد للعميل!
            
            👤 العميل: $name
            🛑 سقف المديونية المسموح: $limitStr $cur
            📊 الرصيد الحالي المستحق: $balStr $cur
            ➕ المبلغ الآجل المطلوب: $creditStr $cur
            🔴 الرصيد الإجمالي المتوقع: $futureStr $cur
            ⚠️ مقدار التجاوز عن السقف: $excessStr $cur
            
            💡 لإتمام الفاتورة، يجب سداد مبلغ نقدي لا يقل عن: $cashStr $cur
        """.trimIndent()

                val builder = MaterialAlertDialogBuilder(activity)
                builder.setTitle("تجاوز سقف المديونية ⚠️")
                builder.setMessage(msg)
                builder.setNegativeButton("إلغاء", null)

                // The pay button appears only when some cash is required, and it hands that amount
                // to AmountSetClickListener.
                if (forcedCash > 0.0) {
                    builder.setPositiveButton(
                        "سداد المبلغ المطلوب نقداً (${String.format(Locale.US, "%.2f", forcedCash)})",
                        AmountSetClickListener(activity, forcedCash, 0)
                    )
                }

                builder.show()
                // Returning here leaves the invoice unsaved.
                return
            }
        }

        val vm = activity.viewModel
        // Refund invoices get the same descriptions as sales or purchases; only isPurchase and
        // freeMode choose the text.
        val desc = if (activity.freeMode) {
            if (isPurchase != 0) "فاتورة مشتريات حرة" else "فاتورة مبيعات حرة"
        } else {
            if (isPurchase != 0) "فاتورة مشتريات" else "فاتورة مبيعات نقاط بيع"
        }

        // invoke returns right after launching, while the submission runs in the view model's
        // scope with the resolved account, cash and income ids.
        vm.viewModelScope.launch {
            SubmitInvoiceCoroutine(
                vm, paid, discount, invNoStr, invTypeStr,
                resolvedId, desc, name, cashAccId, incomeAccId
            ).submit()
        }
    }
}
