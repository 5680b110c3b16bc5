/*
 * Runs one of four behaviours picked by kind, casting payload to match: kind 0 hands an action
 * array to combineActions, 1 runs one action against a ReportsCollector around scope, 2 emits
 * payload unchanged, and any other kind runs a collector block.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

import kotlin.coroutines.coroutineContext

internal class SuspendFunctionWrapper(
    val kind: Int,
    val payload: Any?,
) : SuspendAction {
    /**
     * Block-only instances get kind 3, which falls into the else branch.
     */
    constructor(block: suspend FlowCollector<Any?>.() -> Unit) : this(3, block)

    override suspend fun execute(scope: FlowCollector<Any?>) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val actions = payload as Array<SuspendAction>
                combineActions(ArraySupplier(3, actions), CombineTransform(3, null), scope, actions)
            }
            1 -> (payload as SuspendAction).execute(ReportsCollector(2, scope))
            2 -> scope.emit(payload)
            else -> {
                @Suppress("UNCHECKED_CAST")
                val block = payload as suspend FlowCollector<Any?>.() -> Unit
                val child = CoroutineScopeHolder(scope, coroutineContext)
                try {
                    block(child)
                } finally {
                    // Runs in finally so the holder is released even when the block throws or is
                    // cancelled.
                    child.release()
                }
            }
        }
    }
}
