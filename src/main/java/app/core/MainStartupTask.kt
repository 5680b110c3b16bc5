/*
 * Fetches notifications at startup on the IO dispatcher. The fetch is also wrapped as a launchable
 * coroutine block.
 */
package app.core

import com.yourname.qaqaccounting.ui.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MainActivity.mainStartupTask() {
    // The fetch runs off the main thread, and the caller suspends until it finishes.
    withContext(Dispatchers.IO) {
        NotificationFetcher(this@mainStartupTask).fetch()
    }
}

class MainStartupTask(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
    constructor(activity: MainActivity, unused: Any?) : this(activity)
    override suspend fun invoke(scope: CoroutineScope) = activity.mainStartupTask()
}
