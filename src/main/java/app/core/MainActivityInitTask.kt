/*
 * Constructs a NotificationFetcher for the main activity on the IO dispatcher.
 * MainActivityInitTask wraps this as a suspend coroutine body.
 */
package app.core

import com.yourname.qaqaccounting.ui.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Main activity initialization.
 * Runs the activity's startup work on a background dispatcher.
 */

suspend fun mainActivityInitTask(
    activity: MainActivity
) {
    withContext(Dispatchers.IO) {
        NotificationFetcher(
            activity
        )
    }
}

class MainActivityInitTask(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
    /**
     * Accepts and discards a second argument, matching the two-argument task constructors.
     */
    constructor(activity: MainActivity, unused: Any?) : this(activity)
    override suspend fun invoke(scope: CoroutineScope) = mainActivityInitTask(activity)
}
