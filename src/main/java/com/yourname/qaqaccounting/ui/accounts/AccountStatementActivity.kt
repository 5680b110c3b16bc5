/*
 * Shows the ledger statement of one account and lets the user share or edit its entries. onCreate
 * binds the views, registers numbered listener objects that call back into this activity, and
 * calls reloadData; onResume calls reloadData again. reloadData hands the activity to
 * loadAccountStatement, which fills account and statementLines. applyFilters turns statementLines
 * into display rows, scoped by currency, period and search text, with an optional opening-balance
 * row and running balances kept per currency, and writes the bottom summary. The companion
 * functions take a display row back to its source line, either to open it in VoucherActivity or to
 * share it as an invoice or a voucher.
 */
package com.yourname.qaqaccounting.ui.accounts

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.AccountActionClickListener
import app.core.AccountStatementItemAction
import app.core.AmountFormatter
import app.core.AccountingStore
import app.core.AppSettings
import app.core.AccountStatementClickListener
import app.core.DialogDismissListener
import app.core.FilterRadioListener
import app.core.runInvoiceShare
import app.core.loadAccountStatement
import app.core.AccountingRepository
import app.core.MiscUtils
import app.core.StatementCheckedChangeListener
import app.core.StatementClickListener
import app.core.StatementDisplayModel
import app.core.StatementRow
import app.core.StatementRowAdapter
import app.core.StatementShareHelper
import app.core.TextChangeWatcher
import app.core.ViewAndItemComparator
import app.core.VoucherExporter
import app.core.WhatsAppShare
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textfield.TextInputLayout
import com.qaq.account.R
import com.yourname.qaqaccounting.data.local.entity.AccountEntity
import com.yourname.qaqaccounting.data.local.entity.CurrencyEntity
import com.yourname.qaqaccounting.ui.journal.VoucherActivity
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class AccountStatementActivity : Hilt_AccountStatementActivity() {

    /**
     * Inside this class it is read only when account is still null, to load the account before a
     * dialog opens.
     */
    @Inject
    lateinit var repository: AccountingRepository

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Builds the share content for one statement row and sends it. The account balance, the
         * per-currency breakdown and the amount in words are worked out first; then the row goes
         * either to runInvoiceShare or to a locally drawn voucher. If account has not loaded yet,
         * the function returns without doing anything.
         */
        @JvmStatic
        fun shareEntry(activity: AccountStatementActivity, vf: StatementDisplayModel, savePdf: Boolean) {
            val accountEntity = activity.account ?: return
            // The entry's own currency wins, then the selected one, then the account's
            val activeCurrencyId = if (vf.currencyId > 0) vf.currencyId else (activity.selectedCurrencyId ?: accountEntity.currencyId)

            // Currency name, fraction unit and symbol
            val (loggedSarRate, mainUnit, subUnit) = when (activeCurrencyId) {
                2 -> Triple("ريال سعودي", "هللة", "ر.س")
                3 -> Triple("دولار أمريكي", "سنت", "\$")
                4 -> Triple("يورو", "سنت", "€")
                else -> {
                    // Any other id, 1 included, takes the name and symbol stored for currency 1.
                    // The fraction unit is picked from words found in that name, and the third
                    // unit is used when neither word appears.
                    val rate = AccountingStore.getCurrencyName(activity, 1)
                    val m = if (rate.contains("سعودي")) "هللة" else if (rate.contains("دولار") || rate.contains("يورو")) "سنت" else "فلس"
                    Triple(rate, m, AccountingStore.getCurrencySymbolFor(activity, 1))
                }
            }

            val isEntryCredit = vf.isCredit

            // The words describe vf.amount, the amount of this entry, not the account balance
            // computed below.
            val voucherWordsStr = MiscUtils.toArabicCurrencyWithSubunit(vf.amount, loggedSarRate, mainUnit)

            // Balance of the account in the entry's currency
            val snapshotEntries = activity.statementLines.filter { it.currencyId == activeCurrencyId }
            val totalForeignDebit = snapshotEntries.sumOf {
                val debitReal = if (it.foreignAmount > 0.0 && it.debit > 0.0) it.foreignAmount else it.debit
                debitReal
            }
            val totalForeignCredit = snapshotEntries.sumOf {
                val creditReal = if (it.foreignAmount > 0.0 && it.credit > 0.0) it.foreignAmount else it.credit
                creditReal
            }
            // Without lines in that currency, fall back to the account's current balance
            val trueCurrencyBalance = if (snapshotEntries.isNotEmpty()) (totalForeignCredit - totalForeignDebit) else (-accountEntity.currentBalance)

            // The 0.001 margin keeps floating-point residue from reading as a credit. A balance of
            // 150 gives voucherIsCredit true, amount 150 and remaining -150.
            val voucherIsCredit = trueCurrencyBalance > 0.001
            val voucherAmountValue = Math.abs(trueCurrencyBalance)
            val voucherRemainingValue = -trueCurrencyBalance

            // Per-currency balances, shown only when there is more than one
            val distinctOtherCurrencies = activity.statementLines.map { it.currencyId }.distinct()
            val multiCurrencyBreakdownList = mutableListOf<String>()
            for (cId in distinctOtherCurrencies) {
                val cLines = activity.statementLines.filter { it.currencyId == cId }
                val cDebit = cLines.sumOf { val a = it.foreignAmount; val b = it.debit; if (a > 0.0 && b > 0.0) a else b }
                val cCredit = cLines.sumOf { val a = it.foreignAmount; val b = it.credit; if (a > 0.0 && b > 0.0) a else b }
                val cBal = cCredit - cDebit
                if (Math.abs(cBal) > 0.001) {
                    val cSymbol = AccountingStore.getCurrencySymbolFor(activity, cId)
                    val status = if (cBal > 0) "لكم" else "عليكم"
                    multiCurrencyBreakdownList.add("$status ${AmountFormatter.format(Math.abs(cBal))} $cSymbol")
                }
            }
            val multiBalanceStr = if (multiCurrencyBreakdownList.size > 1) multiCurrencyBreakdownList.joinToString("  |  ") else null

            // The invoice path runs in a coroutine on lifecycleScope, so it is cancelled if the
            // activity is destroyed. The voucher path below draws the bitmap right away on the
            // calling thread.
            if (isCreditInvoice(vf)) {
                activity.lifecycleScope.launch {
                    runInvoiceShare(activity, vf, trueCurrencyBalance, accountEntity, subUnit, voucherWordsStr, voucherAmountValue, voucherRemainingValue, multiBalanceStr, savePdf)
                }
            } else {
                val vNum = extractDocNumber(vf)
                val desc = vf.description

                // The first phrase found in the description wins. A description containing both
                // توريد and سداد gets the توريد type. Only the first branch and the fallback
                // depend on the entry's direction.
                val cType = when {
                    desc.contains("توريد") -> if (isEntryCredit) "سند توريد نقدي" else "سند صرف نقدي"
                    desc.contains("سداد") -> "سند سداد عملاء"
                    desc.contains("حوالة") -> "سند استلام حوالة"
                    else -> if (isEntryCredit) "سند قبض عملاء" else "سند صرف عملاء"
                }

                // The phone printed on the voucher falls back to secondaryPhone when phone is
                // blank. The amount in words is wrapped in a fixed phrase before and after.
                val bitmap = VoucherExporter.drawVoucherBitmap(activity, "", "", "", "", "", "", cType, vNum, vf.dateStr, vf.timeStr, accountEntity.accountId.toString(), accountEntity.accountName, vf.amount, loggedSarRate, "فقط $voucherWordsStr لا غير", vf.description, null, voucherAmountValue, isEntryCredit, voucherIsCredit, accountEntity.phone.takeIf { it.isNotBlank() } ?: accountEntity.secondaryPhone, accountEntity.address)

                val compName = AccountingStore.getCompanyName(activity)
                // A blank company name is replaced by a fixed default. A blank description falls
                // back to the document number, then to a fixed label.
                val messageRaw = WhatsAppShare.buildVoucherMessage(compName.ifBlank { "المحاسب بلاس" }, cType, vf.amount, subUnit, desc.ifBlank { vNum.ifBlank { "قيد حساب" } }, voucherRemainingValue, accountEntity.accountName, isEntryCredit, multiBalanceStr)

                // The PDF is always attached. The text goes with it unless the stored
                // wa_share_format is DOC_ONLY, and the default is DOC_WITH_MSG. Any exception
                // while rendering or sharing ends in a short toast with its message and is not
                // rethrown.
                if (savePdf) {
                    try {
                        val pdfFile = VoucherExporter.renderBitmapToPdf(activity, bitmap, vNum)
                        val waShareFormat = AccountingStore.getSettingsPreferences(activity).getString("wa_share_format", "DOC_WITH_MSG") ?: "DOC_WITH_MSG"
                        val msgToPdf = if (waShareFormat == "DOC_ONLY") "" else messageRaw
                        VoucherExporter.shareVoucherPdf(activity, pdfFile, accountEntity.phone, msgToPdf)
                    } catch (e: Exception) {
                        Toast.makeText(activity, "خطأ أثناء إنشاء ملف PDF للسند: ${e.message}", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    // SMS is used when either the voucher channel or the alert type setting equals
                    // "SMS". Otherwise the client type decides: DOC_ONLY sends the image with no
                    // text, TEXT sends only the message, and any other value sends the image with
                    // the message. This path and the PDF path use phone without the secondaryPhone
                    // fallback.
                    val phoneForCopy = accountEntity.phone
                    val settingsObj = AppSettings(activity)
                    if (settingsObj.getInstantVoucherChannel() == "SMS" || settingsObj.getInstantAlertType() == "SMS") {
                        WhatsAppShare.sendSms(activity, phoneForCopy, messageRaw)
                    } else {
                        val mode = settingsObj.getWhatsappClientType()
                        if (mode == "DOC_ONLY") {
                            VoucherExporter.shareVoucherImage(activity, bitmap, phoneForCopy, "")
                        } else if (mode == "TEXT") {
                            WhatsAppShare.sendWhatsAppMessage(activity, phoneForCopy, messageRaw)
                        } else {
                            VoucherExporter.shareVoucherImage(activity, bitmap, phoneForCopy, messageRaw)
                        }
                    }
                }
            }
        }

        /**
         * The checks run in a fixed order. Exclusions come first, so an entry type containing سند
         * or قيد, or a vou/vch document prefix, returns false even if another field looks like an
         * invoice. Document numbers are lowercased with Locale.ROOT, so "#INV-5" matches "#inv" on
         * any device locale. The typeLabel "ح.ب.آجل" is the label applyFilters gives to
         * sales-invoice and deferred lines.
         */
        @JvmStatic
        fun isCreditInvoice(vf: StatementDisplayModel): Boolean {
            val entryTypeText = vf.entryType.trim()
            val dNum = vf.description.trim()
            val eNum = vf.rawDocNumber.trim().lowercase(Locale.ROOT)
            val docNumberCheck = vf.docNumber.trim().lowercase(Locale.ROOT)

            // Vouchers and journal entries are never invoices
            if (entryTypeText.contains("سند") || entryTypeText.contains("قيد") || eNum.startsWith("vou") || eNum.startsWith("vch") || docNumberCheck.startsWith("#vou") || docNumberCheck.startsWith("#vch") || docNumberCheck.startsWith("vou") || docNumberCheck.startsWith("vch")) {
                return false
            }
            val hasPrefix = entryTypeText.contains("فاتورة") || entryTypeText.contains("فاتوره") || entryTypeText.contains("invoice", ignoreCase = true) || eNum.startsWith("inv") || docNumberCheck.startsWith("#inv") || docNumberCheck.startsWith("inv")

            if (hasPrefix) return true
            if (vf.typeLabel == "ح.ب.آجل") return true

            // Only a description that begins with the word counts. An empty description returns
            // false here.
            val hasTarget = dNum.startsWith("فاتورة") || dNum.startsWith("فاتوره")
            if (!hasTarget) return false

            // An invoice description that mentions a payment is a payment, not an invoice
            val payKeywords = dNum.contains("سداد") || dNum.contains("دفعة") || dNum.contains("توريد") || dNum.contains("قبض") || dNum.contains("حوالة")
            return !payKeywords
        }

        /**
         * Opens VoucherActivity filled with one entry's data. The display row may hold a foreign
         * amount, so the source line in statementLines is looked up to recover its real amount,
         * currency and side.
         */
        @JvmStatic
        fun openEntryVoucher(activity: AccountStatementActivity, vf: StatementDisplayModel) {
            // Original row by line id, else by entry id
            val originalLine = activity.statementLines.find { it.lineId == vf.lineId } ?: activity.statementLines.find { it.entryId == vf.entryId }

            val realAmount = if (originalLine != null && originalLine.foreignAmount > 0.0) originalLine.foreignAmount else vf.amount
            val realCurrencyId = originalLine?.currencyId ?: vf.currencyId
            // The side comes from the source line's debit when it is found. Without a source line,
            // the row's credit flag is inverted.
            val isDebitLine = if (originalLine != null) (originalLine.debit > 0.0) else !vf.isCredit

            val intent = Intent(activity, VoucherActivity::class.java).apply {
                putExtra("ACCOUNT_ID", activity.accountId)
                putExtra("ACCOUNT_NAME", activity.account?.accountName ?: "")
                putExtra("ENTRY_ID", vf.entryId)
                putExtra("LINE_ID", vf.lineId)
                putExtra("AMOUNT", realAmount)
                putExtra("CURRENCY_ID", realCurrencyId)
                putExtra("IS_DEBIT", isDebitLine)
                putExtra("ENTRY_DATE", vf.entryDate)
                putExtra("DESCRIPTION", vf.description)
                putExtra("DOC_NUMBER", vf.rawDocNumber)
            }
            activity.startActivity(intent)
        }

        /**
         * Gives the number printed on a voucher. "سداد رقم #45" gives "45" and "#12 دفعة" gives
         * "12", and only the first match is used.
         */
        @JvmStatic
        fun extractDocNumber(vf: StatementDisplayModel): String {
            // A number written in the description ("رقم 12" or "#12") takes precedence
            val regex = Regex("(?:رقم\\s*#?|#)\\s*(\\d+)")
            val m = regex.find(vf.description)
            if (m != null) return m.groupValues[1]

            // Only one leading '#' is removed. "#LED_9" becomes "LED_9", which matches led_
            // ignoring case, so the entryId is returned; a blank docNumber also falls back to
            // entryId.
            val dNum = vf.docNumber.removePrefix("#").trim()
            return if (dNum.isBlank() || dNum.startsWith("led_", ignoreCase = true) || dNum.startsWith("mtri", ignoreCase = true)) {
                vf.entryId.toString()
            } else {
                dNum
            }
        }
    }

    /**
     * These views and helpers are assigned in onCreate. Reading one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var statementAdapter: StatementRowAdapter
    lateinit var statementHelper: StatementShareHelper
    lateinit var rvStatementEntries: RecyclerView
    lateinit var titleText: TextView
    lateinit var currencyText: TextView
    lateinit var tvStatementBottomSummary: TextView
    lateinit var tvDateFrom: TextView
    lateinit var tvDateTo: TextView
    lateinit var cbPreviousBalance: CheckBox
    lateinit var rgStatementPeriod: RadioGroup
    lateinit var layoutStatementSearch: TextInputLayout
    lateinit var etStatementSearch: EditText
    lateinit var loadingBar: ProgressBar
    lateinit var tvEmptyStatement: TextView

    @JvmField var accountId: Int = 0
    /**
     * Stays null until loaded. shareEntry returns early while it is null, and the two dialog
     * methods load it on demand.
     */
    @JvmField var account: AccountEntity? = null
    @JvmField var allStatementLines: List<CurrencyEntity> = emptyList()
    /**
     * Null means all currencies. applyFilters then mixes currencies in one list and builds a
     * per-currency summary.
     */
    @JvmField var selectedCurrencyId: Int? = null
    /**
     * Source for applyFilters, shareEntry and openEntryVoucher. Display rows are rebuilt from it
     * on every filter pass.
     */
    @JvmField var statementLines: List<StatementRow> = emptyList()
    /**
     * The bounds of the custom period. applyFilters ignores them while the "all" radio button is
     * checked.
     */
    @JvmField val fromCalendar: Calendar = Calendar.getInstance()
    @JvmField val toCalendar: Calendar = Calendar.getInstance()

    /**
     * Locale.US keeps Latin digits whatever the device locale. The pattern gives year/month/day
     * without zero padding, and timeFormat is 12-hour with an AM/PM marker.
     */
    @JvmField val dateFormat = SimpleDateFormat("yyyy/M/d", Locale.US)
    @JvmField val dateFormatLatin = SimpleDateFormat("yyyy/M/d", Locale.US)
    @JvmField val timeFormat = SimpleDateFormat("hh:mm a", Locale.US)
    private val decimalFormat = DecimalFormat("#,##0.##")

    /**
     * Unlike openEntryVoucher, only the account is passed, with no entry id, amount or date.
     */
    fun openNewVoucher() {
        val intent = Intent(this, VoucherActivity::class.java).apply {
            putExtra("ACCOUNT_ID", accountId)
            putExtra("ACCOUNT_NAME", account?.accountName ?: "")
        }
        startActivity(intent)
    }

    /**
     * Views that must exist are fetched with !!, which throws if the layout lacks them. Optional
     * buttons use ?. and are simply left without a listener when absent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_statement)

        // When the extra is missing, the account id defaults to 1.
        accountId = intent.getIntExtra("ACCOUNT_ID", 1)
        statementHelper = StatementShareHelper(this)
        rvStatementEntries = findViewById<RecyclerView>(R.id.rvStatementEntries)!!
        titleText = findViewById<TextView>(R.id.tvAccountStatementTitle)!!
        currencyText = findViewById<TextView>(R.id.tvStatementCurrency)!!
        tvStatementBottomSummary = findViewById<TextView>(R.id.tvStatementBottomSummary)!!
        tvDateFrom = findViewById<TextView>(R.id.tvDateFrom)!!
        tvDateTo = findViewById<TextView>(R.id.tvDateTo)!!
        cbPreviousBalance = findViewById<CheckBox>(R.id.cbPreviousBalance)!!
        rgStatementPeriod = findViewById<RadioGroup>(R.id.rgStatementPeriod)!!
        layoutStatementSearch = findViewById<TextInputLayout>(R.id.layoutStatementSearch)!!
        etStatementSearch = findViewById<EditText>(R.id.etStatementSearch)!!
        loadingBar = findViewById<ProgressBar>(R.id.pbStatementLoading)!!
        tvEmptyStatement = findViewById<TextView>(R.id.tvEmptyStatement)!!

        // Calendar months are zero-based, so 0 and 11 are the first and last month. The starting
        // custom range is wide enough to cover everything until the user narrows it.
        fromCalendar.set(2000, 0, 1, 0, 0, 0)
        toCalendar.set(2099, 11, 31, 23, 59, 59)
        tvDateFrom.text = dateFormat.format(fromCalendar.time)
        tvDateTo.text = dateFormat.format(toCalendar.time)

        // Each action object holds this activity and a code from 0 to 3. The adapter receives them
        // in this order.
        statementAdapter = StatementRowAdapter(
            AccountStatementItemAction(this, 0),
            AccountStatementItemAction(this, 1),
            AccountStatementItemAction(this, 2),
            AccountStatementItemAction(this, 3)
        )

        rvStatementEntries.layoutManager = LinearLayoutManager(this)
        rvStatementEntries.adapter = statementAdapter

        // Every listener gets this activity and a code that tells it which control fired. Codes
        // must stay unique within each listener class.
        rgStatementPeriod.setOnCheckedChangeListener(FilterRadioListener(this, 0))
        cbPreviousBalance.setOnCheckedChangeListener(StatementCheckedChangeListener(1, this))
        tvDateFrom.setOnClickListener(StatementClickListener(this, 0))
        tvDateTo.setOnClickListener(StatementClickListener(this, 1))

        findViewById<ImageView>(R.id.btnDatePrev)?.setOnClickListener(StatementClickListener(this, 2))
        findViewById<ImageView>(R.id.btnDateNext)?.setOnClickListener(StatementClickListener(this, 3))

        findViewById<View>(R.id.layoutSelectCurrency)?.setOnClickListener(StatementClickListener(this, 4))

        etStatementSearch.addTextChangedListener(TextChangeWatcher(2, this))

        // setText fires the text watcher registered just above, so the search applies as soon as
        // rows exist. The search panel is only revealed for a non-blank query.
        intent.getStringExtra("SEARCH_QUERY")?.trim()?.let {
            if (it.isNotBlank()) {
                layoutStatementSearch.visibility = View.VISIBLE
                etStatementSearch.setText(it)
            }
        }

        findViewById<ImageView>(R.id.btnStatementBack)?.setOnClickListener(StatementClickListener(this, 5))
        findViewById<ImageView>(R.id.btnBottomDrawer)?.setOnClickListener(StatementClickListener(this, 6))
        findViewById<FloatingActionButton>(R.id.fabAddTransaction)?.setOnClickListener(StatementClickListener(this, 7))
        findViewById<ImageView>(R.id.btnStatementSearch)?.setOnClickListener(StatementClickListener(this, 8))
        findViewById<ImageView>(R.id.btnStatementPrint)?.setOnClickListener(StatementClickListener(this, 9))
        findViewById<ImageView>(R.id.btnStatementFilter)?.setOnClickListener(StatementClickListener(this, 10))
        findViewById<ImageView>(R.id.btnBottomTransfer)?.setOnClickListener(StatementClickListener(this, 11))

        // onResume follows onCreate, so a fresh launch calls reloadData twice.
        reloadData()
    }

    /**
     * Builds the visible list and the summary in this order: scope by currency, sort, compute
     * opening totals, seed running balances, add an optional opening row, then date rows, apply
     * the search filter, and write the summary. A searchQuery passed in is used as given; without
     * one, the trimmed box text is used.
     */
    fun applyFilters(searchQuery: String? = null) {
        val query = searchQuery ?: etStatementSearch.text?.toString()?.trim().orEmpty()
        val isAllTime = rgStatementPeriod.checkedRadioButtonId == R.id.rbStmtAll

        val startMillis = if (isAllTime) 0L else fromCalendar.timeInMillis
        val endMillis = if (isAllTime) Long.MAX_VALUE else toCalendar.timeInMillis
        // The carried-forward balance only applies to a limited period
        val rawPreviousBalanceChecked = cbPreviousBalance.isChecked && !isAllTime

        // With no selected currency, all lines stay. The comparator fixes the order in which
        // running balances accumulate.
        val currencyScopedLines = selectedCurrencyId?.let { cid -> statementLines.filter { it.currencyId == cid } } ?: statementLines
        val visibleLines = currencyScopedLines.sortedWith(ViewAndItemComparator(7))

        // Totals of the lines before the period start
        val openingDebit: Double
        val openingCredit: Double
        // Uses the same per-side foreign-amount rule as shareEntry, over the currency-scoped lines
        // dated before the period start.
        if (rawPreviousBalanceChecked) {
            val previousLines = visibleLines
                .filter { line -> line.entryDate < startMillis }
            openingDebit = previousLines.sumOf { line ->
                val forexDebit = line.foreignAmount
                val localDebit = line.debit
                if (forexDebit > 0.0 && localDebit > 0.0) forexDebit else localDebit
            }
            openingCredit = previousLines.sumOf { line ->
                val forexCredit = line.foreignAmount
                val localCredit = line.credit
                if (forexCredit > 0.0 && localCredit > 0.0) forexCredit else localCredit
            }
        } else {
            openingDebit = 0.0
            openingCredit = 0.0
        }

        val openingDebitTotal = openingDebit
        val openingCreditTotal = openingCredit
        val openingBal = if (rawPreviousBalanceChecked) (openingCreditTotal - openingDebitTotal) else 0.0
        // Running balance per currency id
        val runningBalPerCurrency = mutableMapOf<Int, Double>()
        if (rawPreviousBalanceChecked) {
            currencyScopedLines.filter { it.entryDate < startMillis }.forEach { line ->
                val isCr = line.credit > 0.0
                val signed = if (line.foreignAmount > 0.0) (if (isCr) line.foreignAmount else -line.foreignAmount) else (line.credit - line.debit)
                val cur = line.currencyId
                runningBalPerCurrency[cur] = (runningBalPerCurrency[cur] ?: 0.0) + signed
            }
        }

        val list2 = mutableListOf<StatementDisplayModel>()

        // Opening-balance row
        if (rawPreviousBalanceChecked && (openingDebitTotal != 0.0 || openingCreditTotal != 0.0)) {
            val netOp = openingCreditTotal - openingDebitTotal
            val absNetOp = abs(netOp)
            val isCreditBal = netOp >= 0.0
            val vDebitOpClean = if (!isCreditBal) absNetOp else 0.0
            val vCreditOpClean = if (isCreditBal) absNetOp else 0.0
            val opLab = if (isCreditBal) "له" else "عليه"

            val opDateStr = dateFormat.format(Date(startMillis))
            // Without a selected currency, the row is tagged with the account's currency, or 1
            // when the account has not loaded.
            val activeOpCurId = selectedCurrencyId ?: account?.currencyId ?: 1
            val activeOpSymbol = AccountingStore.getCurrencySymbolFor(this, selectedCurrencyId ?: account?.currencyId ?: 1)

            list2.add(StatementDisplayModel(vDebitOpClean, vCreditOpClean, absNetOp, isCreditBal, opLab, startMillis, opDateStr, openingBal, activeOpCurId, activeOpSymbol))
        }

        // Both ends of the range are inclusive.
        val filteredByDate = if (isAllTime) visibleLines
                             else visibleLines.filter { it.entryDate in startMillis..endMillis }

        var vDebitTotal = 0.0
        var vCreditTotal = 0.0
        filteredByDate.forEach { line ->
            val isCredit = line.credit > 0.0
            val lCur = line.currencyId
            val lCurSymbol = AccountingStore.getCurrencySymbolFor(this, lCur)
            val foreignVal = line.foreignAmount
            // The displayed amount prefers the foreign amount. Otherwise it takes the credit for
            // credit lines and the debit for the rest.
            val lineAmount = if (foreignVal > 0.0) foreignVal else if (isCredit) line.credit else line.debit
            val debitForeign = if (foreignVal > 0.0 && line.debit > 0.0) foreignVal else line.debit
            val creditForeign = if (foreignVal > 0.0 && line.credit > 0.0) foreignVal else line.credit
            vDebitTotal += debitForeign
            vCreditTotal += creditForeign
            val signed = if (foreignVal > 0.0) (if (isCredit) foreignVal else -foreignVal) else (line.credit - line.debit)
            // Each line continues the balance of its own currency, starting from the seeded value
            // or 0.
            val runningBal = (runningBalPerCurrency[lCur] ?: 0.0) + signed
            runningBalPerCurrency[lCur] = runningBal

            val lineEntryType = line.entryType
            // The first matching phrase wins, so an entry type containing قيد is labelled عليه
            // even on a credit line. Only when no phrase matches does the credit flag decide.
            val payLabel = when {
                lineEntryType.contains("سند صرف") || lineEntryType.contains("قيد") || lineEntryType.contains("عليه") -> "عليه"
                lineEntryType.contains("سند قبض") || lineEntryType.contains("له") -> "له"
                lineEntryType.contains("فاتورة مبيعات") || lineEntryType.contains("آجل") -> "ح.ب.آجل"
                !isCredit -> "عليه"
                else -> "له"
            }
            var docText = line.documentNumber.trim()
            val displayNote = line.lineDescription ?: line.entryType
            // Generated document numbers are replaced by the number found in the description
            val displayDocNum = if (docText.startsWith("رصيد-") || docText.startsWith("افتتاحي-")) {
                "#$docText"
            } else if (!docText.contains("_inv") && !docText.contains("_vch")
                && !docText.startsWith("mtri", ignoreCase = true)
                && !docText.startsWith("led_", ignoreCase = true)
                && docText.length <= 15) {
                if (docText.isNotBlank()) {
                    if (docText.startsWith("#")) docText else "#$docText"
                } else {
                    "#${line.entryId}"
                }
            } else {
                val ref = Regex("(?:رقم\\s*#?|#)\\s*(\\d+)").find(displayNote)
                if (ref != null) "#${ref.groupValues[1]}" else "#${line.entryId}"
            }
            // This happens after displayDocNum is set. Only the raw document number passed to the
            // row gets the entryId fallback.
            if (docText.isBlank()) {
                docText = line.entryId.toString()
            }

            list2.add(StatementDisplayModel(
                line.lineId,
                line.entryId,
                displayDocNum,
                docText,
                line.entryType,
                debitForeign,
                creditForeign,
                lineAmount,
                isCredit,
                payLabel,
                displayNote,
                line.entryDate,
                dateFormatLatin.format(Date(line.entryDate)),
                timeFormat.format(Date(line.entryDate)),
                runningBal,
                false,
                lCur,
                lCurSymbol
            ))
        }

        // The opening row is filtered too. A non-blank query that doesn't match its label or empty
        // fields hides it.
        val ledgerItems = list2
            .filter { query.isBlank() || it.description.contains(query, ignoreCase = true) ||
                it.docNumber.contains(query, ignoreCase = true) || it.rawDocNumber.contains(query, ignoreCase = true) ||
                it.typeLabel.contains(query, ignoreCase = true) }
            .toList()

        statementAdapter.submitList(ledgerItems)
        tvEmptyStatement.visibility = if (ledgerItems.isEmpty()) View.VISIBLE else View.GONE

        // The converted local total shows only when isYerCurrency is true and the setting is on;
        // the setting is true when never set.
        val baseSar = AccountingStore.isYerCurrency(this)
        val calcInYer = AccountingStore.getSettingsPreferences(this).getBoolean("calc_total_in_yer_enabled", true)
        val showUn = baseSar && calcInYer
        // Conversion uses the rate from getSarExchangeRate for id 2, getUsdExchangeRate for id 3
        // and getEurExchangeRate for id 4. Any other id multiplies by 1.0.
        val usdRateBank = AccountingStore.getSarExchangeRate(this)
        val eurVal1 = AccountingStore.getEurExchangeRate(this)
        val usdValBank = AccountingStore.getUsdExchangeRate(this)

        var balanceText = "0.00"
        val currentCurrencyId = selectedCurrencyId
        // There are three cases: no currency selected with several currencies in the period; no
        // currency selected with one or none; and a selected currency.
        if (currentCurrencyId == null) {
            val periodCurrencies = filteredByDate.map { it.currencyId }.distinct()
            // Each currency's balance adds its lines before the period when the opening balance is
            // on. A balance of -20 at rate 530 adds -10600 to the local total.
            if (periodCurrencies.size > 1) {
                // One balance per currency, plus the total converted to the local currency
                val parts = mutableListOf<String>()
                var totalInLocal = 0.0
                for (cid in periodCurrencies) {
                    val cLines = filteredByDate.filter { it.currencyId == cid }
                    val cDebit = cLines.sumOf { if (it.foreignAmount > 0.0 && it.debit > 0.0) it.foreignAmount else it.debit }
                    val cCredit = cLines.sumOf { if (it.foreignAmount > 0.0 && it.credit > 0.0) it.foreignAmount else it.credit }
                    val cPrevious = if (rawPreviousBalanceChecked) {
                        visibleLines.filter { it.entryDate < startMillis && it.currencyId == cid }
                    } else {
                        emptyList()
                    }
                    val pDebit = cPrevious.sumOf { if (it.foreignAmount > 0.0 && it.debit > 0.0) it.foreignAmount else it.debit }
                    val pCredit = cPrevious.sumOf { if (it.foreignAmount > 0.0 && it.credit > 0.0) it.foreignAmount else it.credit }
                    val cBal = cCredit + pCredit - (cDebit + pDebit)
                    val cSymbol = AccountingStore.getCurrencySymbolFor(this, cid)
                    // A zero balance shows "0.00" as its label, followed by the formatted amount.
                    val cLabel = if (cBal > 0.0) "له" else if (cBal < 0.0) "عليه" else "0.00"
                    parts.add(cLabel + " " + AmountFormatter.format(abs(cBal)) + " " + cSymbol)
                    val cRate = when (cid) {
                        2 -> usdRateBank
                        3 -> usdValBank
                        4 -> eurVal1
                        else -> 1.0
                    }
                    totalInLocal = cBal * cRate + totalInLocal
                }
                if (showUn && abs(totalInLocal) > 0.001) {
                    val totalStr = AmountFormatter.format(abs(totalInLocal))
                    val totalLabel = if (totalInLocal > 0.0) "له" else "عليه"
                    // The side marker reads from the other party's view: a positive total gets
                    // (علينا), a negative one (لنا).
                    val totalSide = if (totalInLocal > 0.0) "(علينا)" else "(لنا)"
                    tvStatementBottomSummary.text = "الرصيد الشامل: " + parts.joinToString("  |  ") +
                        "\nالإجمالي باليمني: " + totalLabel + " " + totalStr + " ر.ي " + totalSide
                } else {
                    tvStatementBottomSummary.text = "الرصيد الشامل: " + parts.joinToString("  |  ")
                }
            } else {
                // An empty period still gets a summary, in the account's currency or currency 1.
                val onlyCurrency = periodCurrencies.firstOrNull() ?: account?.currencyId ?: 1
                val symbol = AccountingStore.getCurrencySymbolFor(this, onlyCurrency)
                val rate = when (onlyCurrency) {
                    2 -> usdRateBank
                    3 -> usdValBank
                    4 -> eurVal1
                    else -> 1.0
                }
                // Opening totals are added only here, so the credit and debit figures include the
                // carried-forward amounts. balanceText stays "0.00" when net is exactly zero.
                if (rawPreviousBalanceChecked) {
                    vDebitTotal = openingDebitTotal + vDebitTotal
                    vCreditTotal = openingCreditTotal + vCreditTotal
                }
                val net = vCreditTotal - vDebitTotal
                val debitStr = AmountFormatter.format(vDebitTotal)
                val creditStr = AmountFormatter.format(vCreditTotal)
                val netStr = AmountFormatter.format(abs(net))
                if (net > 0.0) {
                    balanceText = "له : " + netStr
                } else if (net < 0.0) {
                    balanceText = "عليه : " + netStr
                }
                // Currency 1 and near-zero nets never get a local line. A net of 20 at rate 530
                // shows 10600 with the credit label.
                if (showUn && onlyCurrency != 1 && abs(net) > 0.001) {
                    val inLocal = net * rate
                    val localStr = AmountFormatter.format(abs(inLocal))
                    val localLabel = if (inLocal > 0.0) "له" else "عليه"
                    val localSide = if (inLocal > 0.0) "(علينا)" else "(لنا)"
                    tvStatementBottomSummary.text = "له : " + creditStr + "   عليه : " + debitStr + "   الرصيد : " +
                        balanceText + " " + symbol + "\nالإجمالي باليمني: " + localLabel + " " + localStr + " ر.ي " + localSide
                } else {
                    tvStatementBottomSummary.text = "له : " + creditStr + "   عليه : " + debitStr + "   الرصيد : " +
                        balanceText + " " + symbol
                }
            }
        } else {
            // Same totals as the single-currency branch. The currency and its rate come from the
            // selection instead of the lines.
            if (rawPreviousBalanceChecked) {
                vDebitTotal = openingDebitTotal + vDebitTotal
                vCreditTotal = openingCreditTotal + vCreditTotal
            }
            val net = vCreditTotal - vDebitTotal
            val debitStr = AmountFormatter.format(vDebitTotal)
            val creditStr = AmountFormatter.format(vCreditTotal)
            val netStr = AmountFormatter.format(abs(net))
            if (net > 0.0) {
                balanceText = "له : " + netStr
            } else if (net < 0.0) {
                balanceText = "عليه : " + netStr
            }
            val symbol = AccountingStore.getCurrencySymbolFor(this, currentCurrencyId)
            val rate = when (currentCurrencyId) {
                2 -> usdRateBank
                3 -> usdValBank
                4 -> eurVal1
                else -> 1.0
            }
            if (showUn && currentCurrencyId != 1 && abs(net) > 0.001) {
                val inLocal = net * rate
                val localStr = AmountFormatter.format(abs(inLocal))
                val localLabel = if (inLocal > 0.0) "له" else "عليه"
                val localSide = if (inLocal > 0.0) "(علينا)" else "(لنا)"
                tvStatementBottomSummary.text = "له : " + creditStr + "   عليه : " + debitStr + "   الرصيد : " +
                    balanceText + " " + symbol + "\nالإجمالي باليمني: " + localLabel + " " + localStr + " ر.ي " + localSide
                return
            }
            tvStatementBottomSummary.text = "له : " + creditStr + "   عليه : " + debitStr + "   الرصيد : " +
                balanceText + " " + symbol
        }
    }

    /**
     * When account is null, it is loaded on the IO dispatcher and the method calls itself again on
     * the main thread. If the account is not found, no menu appears.
     */
    fun showQuickActions(view: View) {
        val acc = account ?: run {
            // Load the account first, then open the menu
            lifecycleScope.launch {
                val loaded = withContext(Dispatchers.IO) { repository.getAccountById(accountId) }
                if (loaded != null) {
                    account = loaded
                    showQuickActions(view)
                }
            }
            return
        }

        val dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
        dialog.setContentView(R.layout.dialog_compact_quick_actions_speed_dial)
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        val density = resources.displayMetrics.density
        val cardContainer = dialog.findViewById<View>(R.id.layoutSpeedDialStack)

        // The cast assumes the container sits in a FrameLayout. Margins are given in dp and
        // multiplied by density, so 56 at density 2.0 gives 112 px. The card then fades in and
        // slides up 50 px over 220 ms.
        cardContainer?.let { c ->
            val lp = c.layoutParams as FrameLayout.LayoutParams
            lp.apply {
                gravity      = Gravity.RIGHT or Gravity.BOTTOM
                bottomMargin = (56 * density).toInt()
                rightMargin  = (16 * density).toInt()
                leftMargin   = 0
                topMargin    = 0
            }
            c.layoutParams = lp
            c.alpha = 0f
            c.translationY = 50f
            c.animate().alpha(1f).translationY(0f).setDuration(220).start()
        }

        // Tapping the backdrop dismisses the dialog.
        dialog.findViewById<View>(R.id.rootSpeedDialContainer)?.setOnClickListener(DialogDismissListener(dialog, 1))

        // Rows that need the account receive acc directly. The others go through
        // AccountStatementClickListener with codes 2 to 5; codes 0 and 1 belong to the share
        // dialog.
        dialog.findViewById<View>(R.id.rowActionReminder)?.setOnClickListener(AccountActionClickListener(dialog, this, acc, 0))
        dialog.findViewById<View>(R.id.rowActionOrder)?.setOnClickListener(AccountStatementClickListener(dialog, this, 2))
        dialog.findViewById<View>(R.id.rowActionQuotation)?.setOnClickListener(AccountActionClickListener(dialog, this, acc, 2))
        dialog.findViewById<View>(R.id.rowActionTransfer)?.setOnClickListener(AccountActionClickListener(dialog, this, acc, 3))
        dialog.findViewById<View>(R.id.rowActionReturn)?.setOnClickListener(AccountActionClickListener(dialog, this, acc, 4))
        dialog.findViewById<View>(R.id.rowActionInvoice)?.setOnClickListener(AccountStatementClickListener(dialog, this, 3))
        dialog.findViewById<View>(R.id.rowActionVoucher)?.setOnClickListener(AccountStatementClickListener(dialog, this, 4))
        dialog.findViewById<View>(R.id.rowActionShareStatement)?.setOnClickListener(AccountStatementClickListener(dialog, this, 5))

        dialog.show()
    }

    /**
     * Runs after onCreate and whenever the user returns, so data changed elsewhere is loaded
     * again.
     */
    override fun onResume() {
        super.onResume()
        reloadData()
    }

    /**
     * Uses the same lazy account loading as showQuickActions. The dialog is 92% of the screen
     * width, so 1080 px gives 993 px after truncation.
     */
    fun showShareOptions() {
        val acc = account ?: run {
            // Load the account first, then open the dialog
            lifecycleScope.launch {
                val loaded = withContext(Dispatchers.IO) { repository.getAccountById(accountId) }
                if (loaded != null) {
                    account = loaded
                    showShareOptions()
                }
            }
            return
        }
        val dialog = Dialog(this).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.dialog_share_statement_options)
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setLayout((resources.displayMetrics.widthPixels * 0.92).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
        dialog.findViewById<TextView>(R.id.tvDialogShareSubtitle)?.text = "العميل: ${acc.accountName}\nاختر نوع الكشف المراد إرساله عبر PDF:"
        dialog.findViewById<View>(R.id.btnOptionFullStatement)?.setOnClickListener(AccountStatementClickListener(dialog, this, 0))
        dialog.findViewById<View>(R.id.btnOptionInvoicesOnly)?.setOnClickListener(AccountStatementClickListener(dialog, this, 1))
        dialog.findViewById<View>(R.id.btnCancelShareDialog)?.setOnClickListener(DialogDismissListener(dialog, 0))
        dialog.show()
    }

    /**
     * The coroutine is tied to lifecycleScope, so it is cancelled when the activity is destroyed.
     * Each call starts a new load.
     */
    fun reloadData() {
        // loadAccountStatement loads the account, the currencies and the lines, wires the edit
        // button and handles AUTO_SHARE_PDF. statementLines is reset to all lines on every reload.
        lifecycleScope.launch {
            loadAccountStatement(this@AccountStatementActivity)
        }
    }

}
