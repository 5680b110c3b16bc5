/*
 * Collects the flow at index into a FlowRunner bound to the shared channel, and the finally block
 * counts this flow down even when collection throws or is cancelled.
 */
package app.core

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.atomic.AtomicInteger

internal suspend fun runConcurrentTask(
    tasks: Array<Flow<Any?>>,
    index: Int,
    pendingCount: AtomicInteger,
    completion: Channel<Any?>
) {
    try {
        tasks[index].collect(FlowRunner(completion, index))
    } finally {
        // The last finished flow closes the channel
        if (pendingCount.decrementAndGet() == 0) {
            completion.close(null)
        }
    }
}
