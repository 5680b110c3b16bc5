package app.core

import com.yourname.qaqaccounting.ui.search.GlobalSearchActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Started by SearchTextWatcher on each text change: reloads the search results and merges them into
 * the activity's results on the main dispatcher. The merge filters by the input's current text, so
 * the typed query needs no separate pass here.
 */
class SearchResultsLoader(
    private val activity: GlobalSearchActivity,
    private val query: String,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val list = GlobalSearchActivity.loadSearchResults(activity)
        withContext(Dispatchers.Main) {
            GlobalSearchDedupeCoroutine(activity, list, null).invokeSuspend(Unit)
        }
    }
}
