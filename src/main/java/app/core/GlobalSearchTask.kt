package app.core

import com.yourname.qaqaccounting.ui.search.GlobalSearchActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * SEARCHER: Handles global search query and result rendering on main UI thread.
 */

/**
 * Loads the search results, then shows them on the main dispatcher.
 *
 * @param activity GlobalSearchActivity context
 */
suspend fun globalSearchTask(
    activity: GlobalSearchActivity
) {
    // Load results, then switch to the main dispatcher to show them
    val list = GlobalSearchActivity.loadSearchResults(activity)
    // renderResults touches views, so it runs on the main dispatcher; loading stays on the
    // caller's dispatcher.
    withContext(Dispatchers.Main) {
        GlobalSearchRefreshContinuation(activity, list, null).invokeSuspend(Unit)
    }
}
