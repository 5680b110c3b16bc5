/*
 * Delegates to the event source, which produces its events into the given sink.
 */
package app.core

class CacheRefreshTask(private val source: EventSource) {

    suspend fun invoke(sink: EventSink2) {
        source.produceInto(sink)
    }

}
