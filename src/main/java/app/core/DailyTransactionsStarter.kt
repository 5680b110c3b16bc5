package app.core

import com.yourname.qaqaccounting.ui.journal.DailyTransactionsActivity
import kotlinx.coroutines.CoroutineScope

suspend fun dailyTransactionsStarter(activity: DailyTransactionsActivity) {
    val block: suspend CoroutineScope.() -> Unit = { dailyTransactionsCollector(activity) }
    // The collector runs as the block handed to AppUtils.collectWithDispatcher for this activity.
    AppUtils.collectWithDispatcher(activity, block)
}
