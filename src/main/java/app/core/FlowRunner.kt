package app.core

import kotlinx.coroutines.flow.FlowCollector

import kotlinx.coroutines.yield

/**
 * Forwards each collected value to flow, wrapped together with limit.
 */
class FlowRunner(val flow: TaskCompletion, val limit: Int) : FlowCollector<Any?> {
        override suspend fun collect(collector: Any?) {
            val newCollector = IndexedItem(limit, collector)
            flow.sendItem(newCollector)
            // Let other coroutines run before the next value
            yield()
        }
    }
