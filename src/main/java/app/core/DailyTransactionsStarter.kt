/*
 * Hands dailyTransactionsCollector, wrapped as a block, to AppUtils.collectWithDispatcher. The
 * class adapts this to a suspend block and ignores its completion argument.
 */
package app.core

import com.yourname.qaqaccounting.ui.journal.DailyTransactionsActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The screen's coroutine, started from onCreate: runs dailyTransactionsStarter.
 */
class DailyTransactionsStarter(
    private val activity: DailyTransactionsActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) = dailyTransactionsStarter(activity)
}

suspend fun dailyTransactionsStarter(activity: DailyTransactionsActivity) {
    // The block is only built here. The collector runs when collectWithDispatcher invokes it.
    val block: suspend CoroutineScope.() -> Unit = { dailyTransactionsCollector(activity) }
    AppUtils.collectWithDispatcher(activity, block)
}
