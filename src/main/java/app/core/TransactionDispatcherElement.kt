package app.core

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/**
 * Context element of a suspending database transaction: names the dispatcher the transaction
 * runs on, so nested calls in the same context find it and stay on it.
 */
class TransactionDispatcherElement(
    val transactionDispatcher: ContinuationInterceptor,
) : CoroutineContext.Element {

    companion object Key : CoroutineContext.Key<TransactionDispatcherElement>

    override val key: CoroutineContext.Key<TransactionDispatcherElement>
        get() = Key
}
