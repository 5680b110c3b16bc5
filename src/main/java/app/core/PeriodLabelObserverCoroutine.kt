package app.core

import com.yourname.qaqaccounting.ui.reports.FinancialReportsActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The screen's period label coroutine, started from initObservers: shows each period label the
 * view model emits in the selected-period title.
 */
class PeriodLabelObserverCoroutine(
    private val activity: FinancialReportsActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        activity.getViewModel().periodLabelFlow.collect { label ->
            activity.selectedPeriodTitle.text = label as String
        }
    }
}
