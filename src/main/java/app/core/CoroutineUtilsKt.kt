/*
 * Collects small coroutine helpers: building a channel from a capacity and overflow policy,
 * handling the CLOSED marker, resuming a continuation with a dispatched task's result, and
 * null-aware comparison and resource closing.
 */
package app.core

import kotlinx.coroutines.DispatchedTask
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ConflatedBufferedChannel
import kotlinx.coroutines.internal.CLOSED
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.Segment
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.updateUndispatchedCompletion
import java.io.Closeable
import java.util.regex.Matcher
import kotlin.coroutines.Continuation

/**
 * require rejects an empty argument list with IllegalArgumentException before the accumulators are
 * wrapped.
 */
fun mergeAll(vararg evs: EventAccumulator): MergedFlows {
    require(evs.size > 0)
    return MergedFlows(1, evs)
}

// -2 is the default-buffered capacity, -1 the conflated one.
fun Channel2(capacity: Int = 0, onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND): BufferedChannel<Any?> = when (capacity) {
    -2 -> if (onBufferOverflow == BufferOverflow.SUSPEND) BufferedChannel<Any?>(Channel.CHANNEL_DEFAULT_CAPACITY) else ConflatedBufferedChannel<Any?>(1, onBufferOverflow)
    -1 -> if (onBufferOverflow == BufferOverflow.SUSPEND) ConflatedBufferedChannel<Any?>(1, BufferOverflow.DROP_OLDEST) else throw IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow")
    // With a non-SUSPEND policy, capacity 0 becomes a one-slot channel that applies that policy
    // instead of a rendezvous channel.
    0 -> if (onBufferOverflow == BufferOverflow.SUSPEND) BufferedChannel<Any?>(0) else ConflatedBufferedChannel<Any?>(1, onBufferOverflow)
    Int.MAX_VALUE -> BufferedChannel<Any?>(Int.MAX_VALUE)
    else -> if (onBufferOverflow == BufferOverflow.SUSPEND) BufferedChannel<Any?>(capacity) else ConflatedBufferedChannel<Any?>(capacity, onBufferOverflow)
}

fun isBufferedMode(mode: Int) = mode == 1 || mode == 2

// Maps an index to the next code; 15 and anything outside 0..16 map to 0.
fun nextCode(i: Int): Int = when (i) { 0 -> 1; 1 -> 2; 2 -> 3; 3 -> 4; 4 -> 5; 5 -> 6; 6 -> 7; 7 -> 8; 8 -> 9; 9 -> 10; 10 -> 11; 11 -> 12; 12 -> 13; 13 -> 14; 14 -> 15; 16 -> 17; else -> 0 }

internal fun isClosedMarker(value: Any?): Boolean = value === CLOSED

/**
 * CLOSED throws IllegalStateException; every other value is cast to Segment.
 */
internal fun requireSegment(value: Any?): Segment<*> = if (value !== CLOSED) value as Segment<*> else throw IllegalStateException("Does not contain segment".toString())

/**
 * find(startIndex) resets the matcher before searching; a hit wraps the matcher's current state
 * together with source, and a miss gives null.
 */
internal fun findMatch(matcher: Matcher, startIndex: Int, source: CharSequence): MatcherMatchResult? = if (matcher.find(startIndex)) MatcherMatchResult(matcher, source) else null

/**
 * Takes the task's state once and turns it into a failed Result when an exceptional result is
 * present, or a successful one otherwise, then resumes t with it.
 */
internal fun <T> dispatchResume(
    task: DispatchedTask<T>,
    t: Continuation<T>,
    useDispatch: Boolean
) {
    val stateObject = task.takeState()
    val exceptionObject = task.getExceptionalResult(stateObject)
    val result: Result<T> = if (exceptionObject != null) {
        Result.failure(exceptionObject)
    } else {
        Result.success(task.getSuccessfulResult(stateObject))
    }
    if (useDispatch) {
        // Resume in place with the continuation's thread context installed.
        val dispatchedTask = t as DispatchedContinuation<T>
        val continuation = dispatchedTask.continuation
        val context = continuation.context
        val oldValue = updateThreadContext(context, dispatchedTask.countOrElement)
        // The completion is asked for a context that decides restoration later only when thread
        // elements were actually installed.
        val yieldContext = if (oldValue !== NO_THREAD_ELEMENTS) continuation.updateUndispatchedCompletion(context, oldValue) else null
        try {
            continuation.resumeWith(result)
        } finally {
            // The finally block undoes the thread context even if resumeWith throws, unless
            // clearThreadContext on the yield context returns false.
            if (yieldContext == null || yieldContext.clearThreadContext()) {
                restoreThreadContext(context, oldValue)
            }
        }
        return
    }
    t.resumeWith(result)
}

/**
 * Null sorts first: (null, 5) gives -1, (5, null) gives 1, and the same instance or two nulls give
 * 0 without calling compareTo.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Comparable<*>> compareNullable(a: T?, b: T?): Int = when {
    a === b -> 0
    a == null -> -1
    b == null -> 1
    else -> (a as Comparable<Any>).compareTo(b)
}

/**
 * A null receiver does nothing; with a cause, a close failure is added to it as suppressed, so the
 * original error stays the primary one.
 */
fun Closeable?.closeFinally(cause: Throwable?) = when {
    this == null -> Unit
    cause == null -> close()
    else -> try {
        close()
    } catch (closeException: Throwable) {
        cause.addSuppressed(closeException)
    }
}
