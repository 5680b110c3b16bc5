/*
 * Runs every SuspendAction concurrently in the receiver scope and gathers their indexed results
 * from a channel into a slot array. After every slot has received a value, the combiner runs after
 * each batch of channel reads. It gets either the live array or a copy placed in resultsProducer's
 * array. The loop ends only when a receive from the channel fails, so the channel must be closed
 * for the call to return.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

public suspend fun CoroutineScope.parallelAwaitAll(
    deferreds: Array<SuspendAction>,
    resultsProducer: () -> Any?,
    combiner: TriFunction,
    scope: FlowCollector<Any?>
) {
    val p = deferreds.size
    if (p == 0) return

    val results = arrayOfNulls<Any>(p)
    // The sentinel marks slots that have never received a result, so a real null value still
    // counts as completed.
    results.fill(Sentinels.UNINITIALIZED_SENTINEL)

    // Create a channel to receive results.
    val channel = kotlinx.coroutines.channels.Channel<AwaitAllResult>(p)

    val counter = AtomicInteger(p)
    for (i in 0 until p) {
        launch {
            ConcurrentTaskRunner(deferreds, i, counter, channel)
        }
    }

    var completedCount = 0
    val receivedFlags = ByteArray(p)
    var currentToken: Byte = 1

    while (true) {
        // Wait for the next result; stop once the channel is closed.
        val result = channel.receiveCatching().getOrNull() ?: break

        val idx = result.index
        val value = result.value

        val prev = results[idx]
        results[idx] = value

        // Check if the previous value was the uninitialized sentinel.
        if (prev === Sentinels.UNINITIALIZED_SENTINEL) {
            completedCount++
        }

        // Drain already buffered results until a source repeats within the current batch.
        if (receivedFlags[idx] != currentToken) {
            receivedFlags[idx] = currentToken
            while (true) {
                val next = channel.tryReceive().getOrNull() ?: break
                
                val nIdx = next.index
                val nVal = next.value
                
                val nPrev = results[nIdx]
                results[nIdx] = nVal
                if (nPrev === Sentinels.UNINITIALIZED_SENTINEL) {
                    completedCount++
                }
                
                if (receivedFlags[nIdx] != currentToken) {
                    receivedFlags[nIdx] = currentToken
                } else {
                    break
                }
            }
        }

        // Once all slots are filled, every later batch calls the combiner again with the updated
        // values.
        if (completedCount == p) {
            val mutable = resultsProducer()
            if (mutable == null) {
                combiner.invoke(scope, results)
            } else {
                @Suppress("UNCHECKED_CAST")
                results.copyInto(mutable as Array<Any?>, 0, 0, results.size)
                combiner.invoke(scope, mutable)
            }
        }
        
        currentToken = (currentToken + 1).toByte()
    }
}
