package app.core

import android.database.Cursor
import android.view.View

/**
 * The cursor side of SuggestionFilter (mode 0): a search view's suggestions adapter that queries
 * its suggestion source while its host view is shown, turns a row into text and swaps its cursor
 * (what appcompat keeps package-private in its SearchView suggestions adapter).
 */
interface SuggestionCursorClient {
    val hostView: View
    val searchSource: Any?
    val currentCursor: Cursor?
    fun querySuggestions(source: Any?, query: String): Cursor?
    fun convertCursorToString(cursor: Cursor): CharSequence?
    fun changeCursor(cursor: Cursor)
}
