/*
 * Loads one account's statement screen: it shows the account name, edit button and currency label,
 * fetches the statement lines and, for the "all" period, fits the date range to them. Results go
 * into the activity's fields (account, allStatementLines, statementLines, the calendars).
 * applyFilters runs only after all of them are set. A one-time PDF share follows if the intent
 * asked for it.
 */
package app.core

import android.view.View

import com.yourname.qaqaccounting.ui.accounts.AccountStatementActivity

import java.util.Calendar

import kotlinx.coroutines.flow.first

suspend fun loadAccountStatement(activity: AccountStatementActivity) {
    activity.loadingBar.visibility = View.VISIBLE

    // The account may be null, and then the whole title and edit-button block below is skipped.
    activity.account = activity.repository.getAccountById(activity.accountId)

    activity.account?.let { acc ->
        // Long names are shortened to their first and last word
        val trimmedName = acc.accountName.trim()
        // Splitting on runs of whitespace and dropping blanks gives, for "Ali Hassan Saleh Omar",
        // four parts and the title "Ali Omar". Names of one or two words keep their trimmed form,
        // and the tooltip keeps the full name.
        val parts = trimmedName.split(Regex("\\s+")).filter { !it.isBlank() }
        activity.titleText.text =
            if (parts.size > 2) "${parts.first()} ${parts.last()}" else trimmedName
        activity.titleText.tooltipText = acc.accountName

        activity.titleText.setOnLongClickListener(
            StatementTitleLongClickListener(activity = activity)
        )

        // إظهار زر التعديل للعملاء والزبائن (Customers, Retail)
        val isCustomerOrRetail = acc.accountType.contains("عميل") || acc.accountType.contains("زبون")
        // findViewById may return null, in which case ?.apply skips silently; the click listener
        // is attached even when the button is hidden.
        activity.findViewById<android.widget.ImageView>(com.qaq.account.R.id.btnStatementEditAccount)?.apply {
            visibility = if (isCustomerOrRetail) View.VISIBLE else View.GONE
            setOnClickListener(
                StatementClickListener(activity, 12),
            )
        }
    }

    // The currency list is stored in allStatementLines, and first() takes a single snapshot of the
    // flow rather than collecting it.
    activity.allStatementLines =
        activity.repository.allCurrencies.first()

    // If no currency matches the selected id, currencyText is left as it was.
    if (activity.selectedCurrencyId != null) {
        activity.allStatementLines.firstOrNull {
            it.currencyId == activity.selectedCurrencyId
        }
            ?.let { currency ->
                activity.currencyText.text =
                    "${currency.currencyName} (${currency.currencyCode})"
            }
    } else {
        activity.currencyText.text = "جميع العملات (شامل الكل)"
    }

    val lines =
        activity.repository
            .getAccountingDao()
            .getAccountStatementList(activity.accountId)
    activity.statementLines = lines

    // Only the "all" period recomputes the range; other periods keep the calendars as they are.
    if (activity.rgStatementPeriod.getCheckedRadioButtonId() == com.qaq.account.R.id.rbStmtAll) {
        if (activity.statementLines.isNotEmpty()) {
            // minOf and maxOf throw on an empty list, which is why the isNotEmpty check comes
            // first.
            val minDate =
                activity.statementLines
                    .minOf { it.entryDate }
            val maxDate =
                activity.statementLines
                    .maxOf { it.entryDate }

            activity.fromCalendar.timeInMillis = minDate
            activity.toCalendar.timeInMillis = maxDate
        } else {
            // Calendar months are zero-based, so 0 is January and 11 is December.
            activity.fromCalendar.set(2000, 0, 1, 0, 0, 0)
            activity.toCalendar.set(2099, 11, 31, 23, 59, 59)
        }

        // This widens the range to whole days, so an earliest entry at 14:30 starts the range at
        // 00:00:00 that day; milliseconds are left untouched.
        activity.fromCalendar.set(Calendar.HOUR_OF_DAY, 0)
        activity.fromCalendar.set(Calendar.MINUTE, 0)
        activity.fromCalendar.set(Calendar.SECOND, 0)

        activity.toCalendar.set(Calendar.HOUR_OF_DAY, 23)
        activity.toCalendar.set(Calendar.MINUTE, 59)
        activity.toCalendar.set(Calendar.SECOND, 59)

        activity.tvDateFrom.text = activity.dateFormat.format(activity.fromCalendar.time)
        activity.tvDateTo.text = activity.dateFormat.format(activity.toCalendar.time)
    }

    activity.loadingBar.visibility = View.GONE

    activity.applyFilters(null)

    if (activity.intent.getBooleanExtra("AUTO_SHARE_PDF", false)) {
        // The extra is removed before sharing so that running this again with the same intent does
        // not share a second time.
        activity.intent.removeExtra("AUTO_SHARE_PDF")
        activity.showShareOptions()
    }
}
