package app.core

/**
 * Forwards receiver and value to the owner's operation and returns its result unchanged.
 */
private suspend fun delegateCall(owner: DelegateOwner, receiver: Scope2, value: Any?) =
    owner.operation.invoke(receiver, value)
