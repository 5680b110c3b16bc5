package app.core

import kotlinx.coroutines.flow.FlowCollector

class SuspendAwaiter(private val holder: ValueHolder2) {
    // Hands the scope to the holder through a wrapper; never returns normally.
    suspend fun await(scope: FlowCollector<Any?>): Nothing {
        // Each call creates its own ValueRef, so separate awaits never share one.
        val ref = FileRef()
        holder.collect(RefScopeWrapper(ref, 1, scope))
    }
}
