/*
 * Forwards a receiver and value to the owner's operation and returns its result.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

private suspend fun delegateCall(owner: DelegateOwner, receiver: FlowCollector<Any?>, value: Any?) =
    owner.operation.invoke(receiver, value)
