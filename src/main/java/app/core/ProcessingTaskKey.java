package app.core;

import kotlin.coroutines.CoroutineContext;

/**
 * The context key of ProcessingTask, its shared Companion.
 */
public final class ProcessingTaskKey implements CoroutineContext.Key<ProcessingTask> {
}
