package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * A latest-value transform (kotlinx's transformLatest): the upstream flow, and as a DelegateOwner the
 * operation run on each of its values.
 */
interface FlowHost : DelegateOwner {
    val flow: SuspendAction
}

/**
 * The upstream collector of a FlowHost: each value cancels the operation still running for the previous
 * one (its job kept in previous) and runs the host's operation on the new one in scope.
 */
fun flowCollector(previous: FileRef, scope: CoroutineScope, host: FlowHost, collector: FlowCollector<Any?>) = FlowCollector<Any?> { value ->
    (previous.value as Job?)?.let {
        it.cancel()
        it.join()
    }
    previous.value = scope.launch(start = CoroutineStart.UNDISPATCHED) { host.operation(collector, value) }
}
