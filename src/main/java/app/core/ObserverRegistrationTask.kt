/*
 * Registers a ResultDispatcher for result on the repository's tracker while holding its lock. It
 * then suspends in awaitClose2 until the sink closes, passing a CallbackAction that holds the same
 * listener.
 */
package app.core

import app.core.a50
import java.util.Objects

suspend fun observerRegistrationTask(repository: a50, result: EventSink2) {
        val listener = ResultDispatcher(repository, result)
        val tracker = repository.tracker
        synchronized(tracker.lock) {
            if (tracker.listeners.add(listener)) {
                // First listener: read the current value and start the tracker
                if (tracker.listeners.size == 1) {
                    tracker.value = tracker.computeValue()
                    LogTagHelper.getInstance()
                    Objects.toString(tracker.value)
                    tracker.start()
                }
                // Runs only for a newly added listener, so a duplicate listener gets no second
                // value.
                listener.dispatch(tracker.value)
            }
        }
        result.awaitClose2(CallbackAction(repository, 4, listener))
    }
