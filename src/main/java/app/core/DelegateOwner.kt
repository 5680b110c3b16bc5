package app.core

import kotlinx.coroutines.flow.FlowCollector

/**
 * What delegateCall forwards to: the operation run with a collector as receiver and a value.
 */
interface DelegateOwner {
    val operation: suspend FlowCollector<Any?>.(Any?) -> Unit
}
