/*
 * Global search screen. onCreate wires the back button, the search field with its clear button,
 * the filter chips and the result list, then launches globalSearchTask. loadSearchResults asks the
 * DAO for accounts, invoices and vouchers and turns each row into a GlobalSearchResult with a
 * title, a subtitle and a YER amount. filterResults rebuilds the adapter's list from allResults,
 * keeping rows the user may see, of the chosen type, whose normalized title, subtitle or amount
 * contains the normalized query. allResults and selectedType are shared state, so whatever they
 * hold when filterResults runs decides what is shown.
 */
package com.yourname.qaqaccounting.ui.search

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.ChipGroup
import com.qaq.account.R
import com.yourname.qaqaccounting.data.local.dao.GlobalSearchDao
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import javax.inject.Inject
import app.core.ActionClickListener2
import app.core.ActionClickListener4
import app.core.AmountFormatter
import app.core.AuthManager
import app.core.CallbackHandler
import app.core.CallbackHandler2
import app.core.ContactType
import app.core.GlobalSearchResult
import app.core.globalSearchTask
import app.core.MultiTypeListAdapter
import app.core.SearchTextWatcher
import app.core.ServiceLocator
import app.core.StringUtils

@AndroidEntryPoint
public class GlobalSearchActivity : Hilt_GlobalSearchActivity() {

    @Inject
    public lateinit var searchDao: GlobalSearchDao


    /**
     * Unfiltered source list for filterResults; the adapter only ever receives filtered copies
     * built from it.
     */
    @JvmField
    public val allResults: ArrayList<GlobalSearchResult> = ArrayList()
    /**
     * The formatter is built with Locale.ENGLISH, so dates come out with Latin digits whatever the
     * device locale is.
     */
    public val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH)

    
    public lateinit var adapter: MultiTypeListAdapter<GlobalSearchResult>
        private set
    @JvmField
    public var selectionState: Job? = null
    /**
     * When this is null, filterResults shows every type; otherwise it shows only results of this
     * type.
     */
    @JvmField
    public var selectedType: ContactType? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.activity_global_search)

        this.findViewById<ImageView>(R.id.btnBackSearch)!!.setOnClickListener(ActionClickListener2(11, this))

        val etSearch = this.findViewById<EditText>(R.id.etGlobalSearchInput)!!
        val btnClear = this.findViewById<ImageView>(R.id.btnClearSearchText)!!
        val rvResults = this.findViewById<RecyclerView>(R.id.rvSearchResults)!!

        rvResults.setLayoutManager(LinearLayoutManager(this))

        // CallbackHandler is a raw Function1; its result is not used.
        @Suppress("UNCHECKED_CAST")
        val openResult = CallbackHandler(10, this) as (GlobalSearchResult) -> Unit
        this.adapter = MultiTypeListAdapter(2, openResult)
        rvResults.setAdapter(this.adapter)

        // Loading runs on ServiceLocator.DEFAULT_SINK within lifecycleScope, so it is cancelled
        // when the activity is destroyed.
        lifecycleScope.launch(ServiceLocator.DEFAULT_SINK) { globalSearchTask(this@GlobalSearchActivity) }

        etSearch.addTextChangedListener(SearchTextWatcher(btnClear, this))

        btnClear.setOnClickListener(ActionClickListener4(etSearch, 13, this))

        // 0 and 8 are View.VISIBLE and View.GONE, so a chip is hidden when its section is not
        // permitted. These chip checks test only one section each, while filterResults also
        // accepts purchases for invoices and expenses for vouchers.
        this.findViewById<View>(R.id.chipClients)?.visibility = if (AuthManager.canViewSection("customers")) 0 else 8
        this.findViewById<View>(R.id.chipSuppliers)?.visibility = if (AuthManager.canViewSection("suppliers")) 0 else 8
        this.findViewById<View>(R.id.chipInvoices)?.visibility = if (AuthManager.canViewSection("sales")) 0 else 8
        this.findViewById<View>(R.id.chipVouchers)?.visibility = if (AuthManager.canViewSection("cashbox")) 0 else 8

        this.findViewById<ChipGroup>(R.id.chipGroupFilter)!!.setOnCheckedStateChangeListener(CallbackHandler2(3, this))


    }

    /**
     * Each call rebuilds the list from scratch, so rows removed by an earlier query come back once
     * they match again.
     */
    public fun filterResults(query: String) {
        val normalizedQuery = normalizeArabic(query)

        val filteredList = ArrayList<GlobalSearchResult>()

        for (result in this.allResults) {
            // The when covers all four ContactType values. An invoice is shown with either sales
            // or purchases access, and a voucher with either cashbox or expenses access.
            val roleAllowed = when (result.type) {
                ContactType.CLIENT -> AuthManager.canViewSection("customers")
                ContactType.SUPPLIER -> AuthManager.canViewSection("suppliers")
                ContactType.INVOICE -> AuthManager.canViewSection("sales") || AuthManager.canViewSection("purchases")
                ContactType.VOUCHER -> AuthManager.canViewSection("cashbox") || AuthManager.canViewSection("expenses")
            }
            if (!roleAllowed) continue

            val currentType = this.selectedType
            if (currentType != null && result.type != currentType) continue

            // A blank query skips text matching, so every permitted row of the selected type is
            // kept.
            if (!StringUtils.isBlank(normalizedQuery)) {
                val normalizedTitle = normalizeArabic(result.title)
                val normalizedSubtitle = normalizeArabic(result.subtitle)
                val normalizedAmount = normalizeArabic(result.detail)

                // Amounts are normalized too, so typing the Arabic-Indic digits ١٢ matches a
                // detail such as "12 YER".
                if (!normalizedTitle.contains(normalizedQuery) &&
                    !normalizedSubtitle.contains(normalizedQuery) &&
                    !normalizedAmount.contains(normalizedQuery)
                ) {
                    continue
                }
            }

            filteredList.add(result)
        }

        // The list is replaced and then refreshed, so a redraw happens only after the whole
        // filtered set is ready.
        this.adapter.items = filteredList
        this.adapter.refresh()
    }

    public companion object {
        @JvmField
        public val defaultFilterIndex: Int = 0

        // Unifies Arabic letter variants, strips diacritics and maps Arabic-Indic digits to ASCII digits.
        public fun normalizeArabic(text: String): String {
            // Query and target text go through this same function, so lower-casing and trimming
            // make matching case-insensitive and ignore surrounding spaces.
            var text: String = text.trim().lowercase(Locale.ROOT)

            // Alef written with hamza or madda becomes a bare alef, ta marbuta becomes ha, and
            // alef maksura becomes ya. For example, a title ending in ة still matches a query
            // ending in ه.
            text = Pattern.compile("[إأآا]").matcher(text).replaceAll("ا")
            text = text.replace("ة", "ه")
            text = Pattern.compile("[ىي]").matcher(text).replaceAll("ي")

            text = Pattern.compile("[\u064B-\u065F]").matcher(text).replaceAll("")

            var result = text
            var i = 0
            // The source string holds 20 characters: the ten Arabic-Indic digits followed by the
            // ten Extended Arabic-Indic digits. Index i and index i+10 both map to the same ASCII
            // digit, so "٣" and "۳" each become "3".
            while (i < 20) {
                val fromDigit = "٠١٢٣٤٥٦٧٨٩۰۱۲۳۴۵۶۷۸۹"[i]
                val toDigit = "01234567890123456789"[i]
                result = result.replace(fromDigit, toDigit)
                i++
            }

            return result
        }


        @JvmStatic
        public suspend fun loadSearchResults(activity: GlobalSearchActivity): List<GlobalSearchResult> {
            // The empty pattern is passed to every DAO search, and narrowing is left to
            // filterResults.
            val queryLike = ""
            val results = ArrayList<GlobalSearchResult>()

            // All three queries share one try, so a failure keeps the rows already collected,
            // skips the later sources, and still returns a partial list.
            try {
                val accounts = activity.searchDao.searchAccounts(queryLike)
                for (account in accounts) {
                    // An account whose type text contains this marker becomes a SUPPLIER; every
                    // other account becomes a CLIENT.
                    val isSupplier = account.accountType.contains("مورد")
                    val accountId = if (isSupplier) ContactType.SUPPLIER else ContactType.CLIENT

                    val id = account.accountId
                    val name = account.accountName
                    val phone = account.phone
                    // When the phone is blank, the subtitle falls back to a label built from the
                    // account type.
                    val subtitle = if (StringUtils.isBlank(phone)) "حساب ${account.accountType}" else phone
                    val amount = AmountFormatter.format(account.currentBalance) + " YER"

                    results.add(GlobalSearchResult(id.toLong(), name, subtitle, amount, accountId, account))
                }

                val invoices = activity.searchDao.searchInvoices(queryLike)
                for (invoice in invoices) {
                    // A date of zero or less gives an empty string, which the takeIf below turns
                    // into null, so it is dropped from the subtitle.
                    val dateStr = if (invoice.date > 0L) activity.dateFormat.format(Date(invoice.date)) else ""
                    val party = invoice.partyName?.takeIf { !StringUtils.isBlank(it) }
                    val ref = invoice.reference?.takeIf { !StringUtils.isBlank(it) }
                    val date = dateStr.takeIf { !StringUtils.isBlank(it) }
                    // Only non-blank parts are joined with " - ". For example, a party and a
                    // reference with no date give "party - reference".
                    val subtitle = listOfNotNull(party, date, ref).joinToString(" - ")

                    val id = invoice.id
                    val title = "فاتورة #" + invoice.number
                    // When every part is missing, the subtitle falls back to a label built from
                    // the invoice description.
                    val sub = if (StringUtils.isBlank(subtitle)) "فاتورة ${invoice.description}" else subtitle
                    val amountStr = AmountFormatter.format(invoice.amount) + " YER"

                    results.add(GlobalSearchResult(id.toLong(), title, sub, amountStr, ContactType.INVOICE, invoice))
                }

                val vouchers = activity.searchDao.searchVouchers(queryLike)
                for (voucher in vouchers) {
                    val dateStr = if (voucher.entryDate > 0L) activity.dateFormat.format(Date(voucher.entryDate)) else ""
                    val party = voucher.accountName?.takeIf { !StringUtils.isBlank(it) }
                    val desc = voucher.description?.takeIf { !StringUtils.isBlank(it) }
                    val date = dateStr.takeIf { !StringUtils.isBlank(it) }
                    // Voucher subtitles order the parts as account, description, date, unlike
                    // invoices, which use party, date, reference.
                    val subtitle = listOfNotNull(party, desc, date).joinToString(" - ")

                    val id = voucher.entryId
                    val title = "سند #" + voucher.documentNumber
                    val sub = if (StringUtils.isBlank(subtitle)) "سند ${voucher.entryType}" else subtitle
                    val amountStr = AmountFormatter.format(voucher.amount) + " YER"

                    results.add(GlobalSearchResult(id.toLong(), title, sub, amountStr, ContactType.VOUCHER, voucher))
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // The error is only logged, and the caller receives whatever was collected before
                // it.
                e.printStackTrace()
            }
            return results
        }

    }
}
