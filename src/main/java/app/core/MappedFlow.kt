/*
 * Acts as the collector between an upstream flow and a downstream one. Its arguments are packed
 * into three untyped slots and cast back in emit according to the mode. The second constructor
 * also counts the context's elements and wraps the collector in a CollectorEmitBlock for the
 * undispatched run.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

// Mode 0 forwards a value only when its mapped key differs from the previous one;
// mode 1 forwards every value through the stored context.
class MappedFlow private constructor(
    private val mode: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?
) : FlowCollector<Any?> {

    constructor(flow: CollectingFlow, previous: FileRef, collector: FlowCollector<Any?>) : this(0, flow, previous, collector)

    constructor(collector: FlowCollector<Any?>, context: ContextHandle) : this(
        1,
        context,
        ThreadContexts.countElements(context),
        CollectorEmitBlock(collector)
    )

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val flow = first as CollectingFlow
                val previous = second as FileRef
                val collector = third as FlowCollector<Any?>

                val result = flow.mapper(value)

                val current = previous.element

                // An empty slot (the sentinel) always emits; otherwise the filter returning true
                // marks the keys as equal, and the value is dropped.
                val shouldEmit = current === Sentinels.NULL_SENTINEL ||
                        !(flow.filter(current, result) as Boolean)

                if (shouldEmit) {
                    // The key is stored before the downstream emit, so the next value is compared
                    // with it even if that emit suspends.
                    previous.element = result
                    collector.emit(value)
                }
            }
            else -> {
                UndispatchedRunner.runUndispatched(
                    first as ContextHandle,
                    value,
                    second,
                    third as CollectorEmitBlock
                )
            }
        }
    }
}
