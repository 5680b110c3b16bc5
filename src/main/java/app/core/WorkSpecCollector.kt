/*
 * Dispatches each collected value by kind. Kind 0 passes the WorkSpec held in collector and the
 * value as an AbstractResult to a WorkCallback's report. Any other kind reads the value as a count
 * and, using a StartFlag on target, sends SharingCommand.START downstream once.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

import androidx.work.impl.model.WorkSpec

/** Collector whose behaviour is chosen by [kind]. */
class WorkSpecCollector(
    private val target: Any,
    private val kind: Int,
    private val collector: Any,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> (target as WorkCallback).report(
                collector as WorkSpec,
                value as AbstractResult,
            )
            else -> collectOnce((value as Number).toInt())
        }
    }

    // Emits START only once, on the first positive count.
    suspend fun collectOnce(i: Int) {
        if (i > 0) {
            val flag = target as StartFlag
            if (!flag.started) {
                flag.started = true
                (collector as FlowCollector<Any?>).emit(SharingCommand.START)
            }
        }
    }
}
