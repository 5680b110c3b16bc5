/*
 * Supplies suggestion filtering for two kinds of adapter, chosen by the mode fixed in the
 * constructor. Android's Filter calls performFiltering off the main thread and then publishResults
 * on it. Mode 0 asks a cursor client for a query cursor and swaps it in, while mode 1 narrows an
 * adapter's original string list and rebuilds the adapter's contents.
 */
package app.core

import android.database.Cursor
import android.view.View
import android.widget.Filter

// Mode 0 queries suggestions through a cursor client, mode 1 filters the string list of an adapter.
class SuggestionFilter private constructor(
    val mode: Int,
    val source: Any,
) : Filter() {

    constructor(helper: SuggestionCursorClient) : this(mode = 0, source = helper)

    constructor(adapter: VoucherSuggestionAdapter) : this(mode = 1, source = adapter)

    override fun performFiltering(constraint: CharSequence?): FilterResults {
        val results = FilterResults()

        return when (mode) {
            0 -> {
                val helper = source as SuggestionCursorClient
                val constraintStr = constraint?.toString() ?: ""
                // Queries run only while both the host view and its window are visible; otherwise
                // the result is empty.
                val cursor = if (helper.hostView.visibility == View.VISIBLE && helper.hostView.windowVisibility == View.VISIBLE) {
                    try {
                        // Reading count makes the cursor do its work on the filtering thread
                        // rather than later on the main thread. A RuntimeException from the query
                        // yields no results.
                        helper.querySuggestions(helper.searchSource, constraintStr)?.apply { count }
                    } catch (e: RuntimeException) {
                        null
                    }
                } else null
                if (cursor != null) {
                    results.count = cursor.count
                    results.values = cursor
                } else {
                    results.count = 0
                    results.values = null
                }
                results
            }
            else -> {
                // A null or blank constraint restores the full original list.
                if (constraint.isNullOrBlank()) {
                    val original = (source as VoucherSuggestionAdapter).originalItems
                    results.values = original
                    results.count = original.size
                } else {
                    // Matching uses the trimmed text, so "  cash " searches for "cash", either
                    // through the name matcher or as a substring of the normalized item.
                    val searchStr = constraint.toString().trim()
                    val adapter = source as VoucherSuggestionAdapter
                    val filtered = adapter.originalItems.filter { item ->
                        LicenseHelper.matchesNameFilter(searchStr, item, null, null, null) ||
                            LicenseHelper.normalizeText(item).contains(LicenseHelper.normalizeText(searchStr))
                    }
                    results.values = filtered
                    results.count = filtered.size
                }
                results
            }
        }
    }

    override fun convertResultToString(resultValue: Any?): CharSequence? {
        return when (mode) {
            0 -> {
                val cursor = resultValue as Cursor
                (source as SuggestionCursorClient).convertCursorToString(cursor)
            }
            else -> super.convertResultToString(resultValue)
        }
    }

    override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
        when (mode) {
            0 -> {
                val helper = source as SuggestionCursorClient
                val oldCursor = (source as SuggestionCursorClient).currentCursor
                val newValues = results!!.values
                // A null result or the same cursor leaves the current cursor in place, so a hidden
                // view keeps its last suggestions.
                if (newValues != null && newValues !== oldCursor) {
                    helper.changeCursor(newValues as Cursor)
                }
            }
            else -> {
                val adapter = source as VoucherSuggestionAdapter
                // The adapter is cleared first; with no matches it is invalidated rather than
                // refreshed.
                adapter.clear()
                if (results != null && results.count > 0) {
                    @Suppress("UNCHECKED_CAST")
                    val items = results.values as List<String>
                    adapter.addAll(items)
                    adapter.notifyDataSetChanged()
                } else {
                    adapter.notifyDataSetInvalidated()
                }
            }
        }
    }
}
