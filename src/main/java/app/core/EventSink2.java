package app.core;

import kotlinx.coroutines.CoroutineScope;

/**
 * Adds no members; it only joins CoroutineScope and ValueObserver into one type.
 */
public interface EventSink2 extends CoroutineScope, ValueObserver {
}
