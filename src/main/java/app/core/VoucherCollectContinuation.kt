package app.core

import com.yourname.qaqaccounting.ui.journal.VoucherActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The voucher screen's save-state coroutine, started from onCreate: each state the view model
 * emits goes through VoucherSaveHandler.
 */
class VoucherCollectContinuation(
    private val activity: VoucherActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) =
        activity.viewModel.accountsWithPreviousFlow.collectWithTransform(VoucherSaveHandler(activity, null))
}
