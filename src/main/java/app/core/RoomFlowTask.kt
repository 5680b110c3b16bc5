/*
 * Wires a TableInvalidationObserver for tableNames to an observer channel. It starts
 * QueryObserverLoop in scope with that channel, the callable and a result channel, and forwards
 * each result-channel element to block.
 */
package app.core

import androidx.room.RoomDatabase

import kotlinx.coroutines.flow.FlowCollector

import app.core.r70
import java.util.concurrent.Callable

suspend fun roomFlowTask(scope: r70, database: Boolean, roomDatabase: RoomDatabase, block: FlowCollector<Any?>, tableNames: Array<String>, transactionLambda: Callable<*>) {
    val observerChannel = createChannel(-1, null, 6)
    val observer = TableInvalidationObserver(tableNames, observerChannel, 0)
    // Queues one Unit before the loop starts, so the channel already holds a signal when the loop
    // first reads it.
    observerChannel.signal(Unit)
    // A transaction dispatcher already in the scope's context takes priority; otherwise database
    // chooses Room's transaction dispatcher or its query dispatcher.
    val invoke = (scope.scopeContext().findElement(TransactionContext.KEY) as? TransactionContext)?.dispatcher
        ?: if (database) ReflectionUtils.getTransactionDispatcher(roomDatabase) else ReflectionUtils.getQueryDispatcher(roomDatabase)
    
    val resultChannel = createChannel(0, null, 7)
    CoroutineBuilders.startCoroutine(scope, invoke, 0, QueryObserverLoop(roomDatabase, observer, observerChannel, transactionLambda, resultChannel, null), 2)
    
    emitAllFrom(block, resultChannel, true)
}
