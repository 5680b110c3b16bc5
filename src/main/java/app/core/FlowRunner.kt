/*
 * Adapts a flow collector to a send channel: each emitted value is wrapped as an IndexedValue with
 * the fixed index limit, sent on the channel, and then the coroutine yields.
 */
package app.core

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

import kotlinx.coroutines.yield

class FlowRunner(val flow: SendChannel<Any?>, val limit: Int) : FlowCollector<Any?> {
        override suspend fun emit(collector: Any?) {
            val newCollector = IndexedValue(limit, collector)
            flow.send(newCollector)
            // Let other coroutines run before the next value
            yield()
        }
    }
