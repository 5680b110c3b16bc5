/*
 * Collects the voucher screen's currencies flow through VoucherCurrencyLoader. JournalLoadTask2
 * wraps this as a launchable coroutine block.
 */
package app.core

import com.yourname.qaqaccounting.ui.journal.VoucherActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The voucher screen's currencies coroutine, started from onCreate: runs journalLoadTask2.
 */
class JournalLoadTask2(
    private val activity: VoucherActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, so collection runs in the context that launched the block.
     */
    override suspend operator fun invoke(scope: CoroutineScope) = activity.journalLoadTask2()
}

suspend fun VoucherActivity.journalLoadTask2() {
    viewModel.allCurrenciesFlow.collectWithTransform(VoucherCurrencyLoader(this, null))
}
