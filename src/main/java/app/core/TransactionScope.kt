package app.core

import androidx.room.RoomDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume

// Runs body on the current dispatcher, tagged with this database's transaction id,
// and resumes the waiting continuation with its result.
suspend fun <R> RoomDatabase.runInTransactionScope(
    continuation: Continuation<R>,
    body: suspend CoroutineScope.() -> R,
) {
        // Requires an interceptor in the context; the !! throws otherwise.
        val dispatcher = coroutineContext[ContinuationInterceptor]!!
        val dispatcherElement = TransactionDispatcherElement(dispatcher)
        val engine = suspendingTransactionId
        // The tag is derived from this call's own dispatcher element.
        val tracker = engine.asContextElement(System.identityHashCode(dispatcherElement))
        // The body stays on the same dispatcher, and its result reaches the caller through the
        // continuation.
        continuation.resume(withContext(dispatcher + dispatcherElement + tracker, body))
    }
