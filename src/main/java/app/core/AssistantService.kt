/*
 * Turns a free-text Arabic question into an assistant reply by testing keyword groups in a fixed
 * order: voucher drafting, account balance, statement navigation, totals, then a list of top
 * debtors. answer loads the account and currency lists once per call and passes them to
 * findAccountInText and answerSummary. All repository reads take only the first emission of a
 * flow, so each reply reflects a single snapshot. Replies are either TextReply messages or
 * ActionReply objects that carry a ScreenAction and account and amount fields for the caller to
 * open a screen. NoReply means no group fired, and the first group that produces a reply ends the
 * call.
 */
package app.core

import com.yourname.qaqaccounting.data.local.entity.AccountEntity
import com.yourname.qaqaccounting.data.local.entity.CurrencyEntity
import kotlinx.coroutines.flow.first
import java.text.DecimalFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.abs

class AssistantService(private val repository: AccountingRepository) {

    /**
     * The pattern groups thousands and keeps at most two decimals, dropping trailing zeros, so
     * 1500.5 prints as "1,500.5" and 2000.0 as "2,000". The separator characters follow the
     * default locale.
     */
    private val numberFormat = DecimalFormat("#,##0.##")

    /**
     * A trimmed blank question gets a prompt reply before any repository read.
     */
    suspend fun answer(question: String): AssistantReply {
        val text = question.trim()
        if (text.isBlank()) {
            return TextReply("يرجى كتابة سؤالك أو طلبك المالي.")
        }

        // first() suspends until each flow emits once, then stops collecting.
        val accounts = repository.allAccounts.first()
        val currencies = repository.allCurrencies.first()

        // ═══════════════════════════════════════════════════════════════════
        // INTENT 1: RECEIPT / PAYMENT RECORDING ("قبض" / "صرف")
        // ═══════════════════════════════════════════════════════════════════
        val isReceipt = text.contains("قبض") || text.contains("استلام") || text.contains("استلمت") || text.contains("قبضت")
        // Both flags can be true at once. In that case isReceipt decides the voucher title and
        // sets isDebit to false.
        val isPayment = text.contains("صرف") || text.contains("دفع") || text.contains("دفعت") || text.contains("سددت") || text.contains("صرفت")

        // Below, the regex's first alternative takes comma-grouped numbers such as 1,500.75 and
        // the second takes plain ones such as 250 or 12.5. Commas are stripped before parsing, so
        // "قبض 1,500" yields 1500.0, and the leftmost number in the text is used.
        if (isReceipt || isPayment) {
            // Extract the first numeric amount written in digits
            val amount = Regex("""\b\d{1,3}(?:,\d{3})+(?:\.\d+)?\b|\b\d+(?:\.\d+)?\b""").findAll(text).toList().let { matches ->
                if (matches.isEmpty()) null else matches.mapNotNull { it.value.replace(",", "").toDoubleOrNull() }.firstOrNull()
            }

            // With no digits in the text, amount is null, and the question falls through to the
            // balance and later checks even though a receipt or payment word was present.
            if (amount != null) {
                // Determine currency from text
                val lowered = text.lowercase(Locale.ROOT)
                // Branch order matters: a text naming the Saudi riyal also contains the generic
                // riyal word, so the SAR branch must come before the YER branch. If the chosen
                // branch finds no currency, the chain falls back to the base currency, then to the
                // last currency in the list, and finally to an error reply when the list is empty.
                val currency = when {
                    // The lookarounds accept "sar" or "رس" only as a standalone token, so "sars"
                    // does not select SAR.
                    lowered.contains("سعودي") || Regex("""(?<!\p{L})(?:sar|رس)(?!\p{L})""").containsMatchIn(lowered) -> currencies.find { it.currencyCode.equals("SAR", ignoreCase = true) || it.currencyName.contains("سعودي") }
                    lowered.contains("دولار") || lowered.contains("usd") || lowered.contains("$") -> currencies.find { it.currencyCode.equals("USD", ignoreCase = true) || it.currencyName.contains("دولار") }
                    lowered.contains("يورو") || lowered.contains("eur") || lowered.contains("€") -> currencies.find { it.currencyCode.equals("EUR", ignoreCase = true) || it.currencyName.contains("يورو") }
                    // This predicate also accepts the base currency, so the first currency in list
                    // order matching any of the three conditions wins.
                    lowered.contains("يمني") || lowered.contains("yer") || lowered.contains("ريال") -> currencies.find { it.currencyCode.equals("YER", ignoreCase = true) || it.currencyCode.equals("YEM", ignoreCase = true) || it.isBaseCurrency }
                    else -> null
                } ?: currencies.find { it.isBaseCurrency } ?: currencies.lastOrNull() ?: return TextReply("يرجى إضافة عملة واحدة على الأقل لتسجيل السند.")

                // Find account matching text
                val targetAccount = findAccountInText(text, accounts)

                // Receipts credit the account and payments debit it, which is mirrored by isDebit
                // = !isReceipt below.
                val voucherTitle = if (isReceipt) "سند قبض (له)" else "سند صرف (عليه)"
                val accountName = targetAccount?.accountName ?: "حساب لم يُحدد بعد"

                val msg = "تم تجهيز مسودة **$voucherTitle**:\n" +
                          "• **الحساب:** $accountName\n" +
                          "• **المبلغ:** ${numberFormat.format(amount)} ${currency.currencyName}\n" +
                          "اضغط أدناه لفتح السند ومراجعته ثم حفظه بضغطة زر."

                // When no account was recognised, accountId 0 and an empty name are sent, leaving
                // the choice of account to the opened draft screen.
                return ActionReply(
                    message = msg,
                    action = ScreenAction.OPEN_VOUCHER_DRAFT,
                    accountId = targetAccount?.accountId ?: 0,
                    accountName = targetAccount?.accountName ?: "",
                    amount = amount,
                    currencyId = currency.currencyId,
                    currencyName = currency.currencyName,
                    isDebit = !isReceipt,
                    actionLabel = "فتح وتأكيد السند"
                )
            }
        }

        // ═══════════════════════════════════════════════════════════════════
        // INTENT 2: BALANCE / ACCOUNT STATEMENT ("رصيد" / "حساب")
        // ═══════════════════════════════════════════════════════════════════
        val isBalanceQuery = text.contains("رصيد") || text.contains("حساب") || text.contains("كم على") || text.contains("كم له") || text.contains("كم باقي")
        // The balance keywords include the word for account, so "كشف حساب" lands here before the
        // statement check. As a result, intent 3 only replies for texts without any balance
        // keyword.
        if (isBalanceQuery) {
            val matchedAccount = findAccountInText(text, accounts)
            if (matchedAccount != null) {
                // A positive balance means the account owes us and a negative one means we owe it.
                // Values within 0.0001 of zero are shown as settled.
                val bal = matchedAccount.currentBalance
                val bCurr = currencies.find { it.currencyId == matchedAccount.currencyId } ?: currencies.find { it.isBaseCurrency } ?: currencies.firstOrNull()
                // The literal currency label is reached only when the currency list is empty,
                // because bCurr already falls back to the base currency and then to the first one.
                val bName = bCurr?.currencyName ?: currencies.find { it.isBaseCurrency }?.currencyName ?: "ر.س"

                val status = when {
                    bal > 0.0001 -> "عليه (مطلوب منه): ${numberFormat.format(bal)} $bName"
                    bal < -0.0001 -> "له (دائن): ${numberFormat.format(abs(bal))} $bName"
                    else -> "الحساب مسدد وخالص (0.00 $bName)"
                }

                val detailsBuilder = StringBuilder()
                detailsBuilder.append("رصيد الحساب الحالي لـ **${matchedAccount.accountName}**:\n")
                detailsBuilder.append("• **الحالة:** $status\n")
                detailsBuilder.append("• **نوع الحساب:** ${matchedAccount.accountType}\n")
                // The phone line is added only when a non-blank number is stored.
                if (!matchedAccount.phone.isBlank()) {
                    detailsBuilder.append("• **الهاتف:** ${matchedAccount.phone}\n")
                }

                // The amount is sent unsigned, and the sign travels in isDebit instead, so a
                // balance of -250 is sent as amount 250 with isDebit false.
                return ActionReply(
                    message = detailsBuilder.toString(),
                    action = ScreenAction.VIEW_STATEMENT,
                    accountId = matchedAccount.accountId,
                    accountName = matchedAccount.accountName,
                    amount = abs(bal),
                    currencyId = matchedAccount.currencyId,
                    currencyName = bName,
                    isDebit = bal > 0.0,
                    actionLabel = "عرض كشف الحساب بالتفصيل"
                )
            }
        }

        // ═══════════════════════════════════════════════════════════════════
        // INTENT 3: ACCOUNT STATEMENT NAVIGATION ("كشف حساب" / "حركات")
        // ═══════════════════════════════════════════════════════════════════
        val isStatementQuery = text.contains("كشف") || text.contains("حركات") || text.contains("فواتير")
        // Only reached when the balance check did not reply. It reuses the same account matching,
        // so it also needs a recognised account.
        if (isStatementQuery) {
            val matchedAccount = findAccountInText(text, accounts)
            if (matchedAccount != null) {
                return ActionReply(
                    message = "يمكنك استعراض كشف الحساب الشامل لـ **${matchedAccount.accountName}** بجميع العملات وتصديره إلى PDF من هنا:",
                    action = ScreenAction.VIEW_STATEMENT,
                    accountId = matchedAccount.accountId,
                    accountName = matchedAccount.accountName,
                    amount = abs(matchedAccount.currentBalance),
                    currencyId = matchedAccount.currencyId,
                    currencyName = "",
                    isDebit = matchedAccount.currentBalance > 0.0,
                    actionLabel = "فتح كشف الحساب"
                )
            }
        }

        // ═══════════════════════════════════════════════════════════════════
        // INTENT 4: FINANCIAL SUMMARIES
        // ═══════════════════════════════════════════════════════════════════
        val isTopDebtQuery = (text.contains("أكثر") || text.contains("اكبر") || text.contains("أعلى") || text.contains("اعلى")) &&
            (text.contains("دين") || text.contains("ديون") || text.contains("عملاء"))
        // Summaries are skipped for top-debt questions because the receivables branch of
        // answerSummary would otherwise match the same debt and customer words and return a single
        // total instead of the ranked list.
        val summary = if (isTopDebtQuery) null else answerSummary(text, currencies)
        if (summary != null) {
            return summary
        }

        // ═══════════════════════════════════════════════════════════════════
        // INTENT 5: REPORTS (أكبر الديون)
        // ═══════════════════════════════════════════════════════════════════
        if (isTopDebtQuery) {
            // Only balances above 0.0001 count as debt. Balances are compared as raw numbers
            // regardless of each account's currency, and at most five are listed.
            val topCustomers = accounts.filter { it.currentBalance > 0.0001 }
                .sortedByDescending { it.currentBalance }
                .take(5)

            if (topCustomers.isEmpty()) {
                return TextReply("ممتاز! لا توجد أي ديون مستحقة على العملاء حالياً، جميع الحسابات مسددة.")
            }

            val reportBuilder = StringBuilder("📊 **أعلى العملاء ديناً في النظام:**\n")
            // Each line uses the account's own currency name, falling back to the base currency
            // and then to a fixed label.
            topCustomers.forEachIndexed { i, acc ->
                val curr = currencies.find { it.currencyId == acc.currencyId } ?: currencies.find { it.isBaseCurrency }
                val cName = curr?.currencyName ?: "ر.س"
                reportBuilder.append("${i + 1}. **${acc.accountName}**: ${numberFormat.format(acc.currentBalance)} $cName\n")
            }
            reportBuilder.append("\n💡 يمكنك طلب كشف حساب أو تسجيل سند قبض لأي منهم مباشرة.")
            return TextReply(reportBuilder.toString())
        }

        // Reached when no group matched, or when a receipt, payment, balance or statement question
        // named no account or amount.
        return NoReply
    }

    /**
     * Answers cash, receivables, payables and today's sales questions; returns null if none matches.
     */
    suspend fun answerSummary(text: String, currencies: List<CurrencyEntity>): AssistantReply? {
        // The base currency is preferred, otherwise the first listed. Its code, not its name,
        // labels every total below.
        val defaultCurrencyObj = currencies.find { it.isBaseCurrency } ?: currencies.firstOrNull()
        val baseCode = defaultCurrencyObj?.currencyCode ?: "ر.س"

        // Cash / Safes
        if (text.contains("سيولة") || text.contains("نقد") || text.contains("صندوق") || text.contains("كاش") || text.contains("فلوس")) {
            // Get total across all boxes/banks
            val types = listOf("صندوق", "بنك", "أصول")
            // The totals are labelled as base-currency equivalents. Any conversion is left to the
            // repository query that receives these type names.
            val totalCash: Double = repository.getBalanceForTypes(types).first()

            return TextReply("💰 **إجمالي السيولة النقدية المتوفرة:**\nيبلغ إجمالي الأرصدة المتوفرة في الصناديق والبنوك حالياً **${numberFormat.format(totalCash)} $baseCode** (معادل بالعملة الأساسية).")
        }

        // Receivables (من يدين لنا)
        if (text.contains("ديون") || text.contains("العملاء") || text.contains("لنا عند") || text.contains("حقوقنا")) {
            // Each branch returns on its first keyword hit, so a text matching several groups gets
            // only the earliest of cash, receivables, payables or sales.
            val creditors = repository.getAccountingDao().getDashboardCustomersDebt().first()
            return TextReply("👥 **ديون العملاء (الذمم المدينة المستحقة لنا):**\nإجمالي المبالغ المستحقة لك لدى العملاء تبلغ **${numberFormat.format(creditors)} $baseCode**.")
        }

        // Payables (من ندين لهم)
        if (text.contains("موردين") || text.contains("علينا") || text.contains("مستحقات") || text.contains("التزامات")) {
            val payables = repository.getAccountingDao().getDashboardSuppliersPayables().first()
            return TextReply("📦 **مستحقات الموردين والالتزامات (الذمم الدائنة):**\nإجمالي المبالغ المطلوب سدادها للموردين تبلغ **${numberFormat.format(payables)} $baseCode**.")
        }

        // Sales today
        if (text.contains("مبيعات") || text.contains("دخل") || text.contains("بيع")) {
            // Clearing the time fields moves the calendar to local midnight today, so a question
            // at 14:30 sums sales from 00:00:00.000 up to now.
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            val start = calendar.timeInMillis
            val end = System.currentTimeMillis()
            val todaySales = repository.getAccountingDao().getTotalSalesPeriod(start, end).first()
            return TextReply("📈 **مبيعات اليوم:**\nإجمالي مبيعات فواتير اليوم بلغت **${numberFormat.format(todaySales)} $baseCode**.")
        }

        // Null tells answer to continue with its remaining checks.
        return null
    }

    companion object {
        /**
         * Extracts the account mentioned in the user's query by matching against live accounts.
         */
        fun findAccountInText(text: String, accounts: List<AccountEntity>): AccountEntity? {
            // Listed punctuation becomes spaces so a name followed by a comma or question mark
            // still matches. An account name that itself contains these marks cannot match in the
            // exact pass.
            val cleaned = text.replace(Regex("""[،,\.\?!]"""), " ")

            // Check exact names first
            var best: AccountEntity? = null
            // The exact pass keeps the longest contained name, so for a text naming one account
            // inside a longer one, the longer wins. Ties keep the earlier account.
            for (acc in accounts) {
                val aName = acc.accountName.trim()
                if (cleaned.contains(aName, ignoreCase = true) && aName.length > (best?.accountName?.trim()?.length ?: -1)) {
                    best = acc
                }
            }
            // The token pass below runs only when no full name appears in the text.
            if (best != null) return best

            // Check partial name tokens of non-system accounts
            for (acc in accounts.filter { !it.isSystemAccount }) {
                // Names are split on single spaces, and tokens of two characters or fewer are
                // ignored, so short words cannot trigger a match. Tokens match as substrings,
                // including inside longer words.
                val tokens = acc.accountName.trim().split(" ").filter { it.length > 2 }
                if (tokens.isEmpty()) continue
                var matches = 0
                for (tok in tokens) {
                    if (cleaned.contains(tok, ignoreCase = true)) {
                        matches++
                    }
                }
                // Return if at least 2 words matched or the name's only word matched
                if (matches >= 2 || (tokens.size == 1 && matches == 1)) {
                    // The first qualifying account in list order is returned, not the one with the
                    // most matches. For example, a three-word name with two of its words in the
                    // text qualifies, while a single hit on a multi-word name does not.
                    return acc
                }
            }
            return null
        }
    }
}
