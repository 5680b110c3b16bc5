package app.core

import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector SuspendAwaiter hands its holder: it passes each value on to scope, with the await's own
 * ref and kind.
 */
class RefScopeWrapper(val ref: FileRef, val kind: Int, private val scope: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        scope.emit(value)
    }
}
