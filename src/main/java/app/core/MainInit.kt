/*
 * Runs the main screen's startup work in order, seeding default data first and then refreshing
 * exchange rates.
 */
package app.core

import com.yourname.qaqaccounting.ui.MainActivity
import android.util.Log
import kotlinx.coroutines.CoroutineScope

/** The main screen's first background job: seeds the defaults, then refreshes the exchange rates. */
class MainInitContinuation(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
    constructor(activity: MainActivity, unused: Any?) : this(activity)
    override suspend fun invoke(scope: CoroutineScope) = activity.initMain()
}

suspend fun MainActivity.initMain() {
        try {
            (repository as AccountingRepository).seedDefaults()
        } catch (e: Throwable) {
            Log.e("MainInitContinuation", "Seeding default data failed", e)
            // A seeding failure is logged and ends the job here, so the rate refresh is skipped.
            return
        }
        try {
            // Any failure of the refresh is discarded without logging.
            AccountingStore.refreshExchangeRates(this)
        } catch (e: Throwable) {
        }
    }
