/*
 * Coroutine plumbing plus index checks and small helpers. runBlocking and launchCoroutine build a
 * context with foldCopies and add Dispatchers.Default when it has no interceptor. runBlocking then
 * blocks the thread and launchCoroutine returns the started job. withCoroutineContext compares the
 * old and new contexts to choose between an undispatched start and a dispatched start. The index
 * checks throw IndexOutOfBoundsException, while a negative size becomes IllegalArgumentException.
 * countRunPenalty scores runs of equal cells in a byte grid.
 */
package app.core

import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Blocks the calling thread until block finishes, and only an exceptional outcome surfaces, as its
 * rethrown cause; otherwise it returns Unit.
 */
fun runBlocking(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?) {
    val currentThread = Thread.currentThread()
    val interceptor = context[ContinuationInterceptor]
    val eventLoop: EventLoop?
    var newContext: CoroutineContext
    if (interceptor == null) {
        // No dispatcher given: the coroutine runs on this thread's event loop
        val threadLoop = ThreadLocalEventLoop.currentEventLoop()
        eventLoop = threadLoop
        newContext = foldCopies(EmptyCoroutineContext, context + threadLoop, true)
    } else {
        // With an explicit dispatcher, the thread's existing loop is handed to the coroutine, and
        // it may be null when the thread has none.
        eventLoop = ThreadLocalEventLoop.threadLoops.get()
        newContext = foldCopies(EmptyCoroutineContext, context, true)
    }
    // The identity test skips the lookup when the context is exactly Dispatchers.Default.
    if (newContext !== Dispatchers.Default && newContext[ContinuationInterceptor] == null) {
        newContext += Dispatchers.Default
    }
    val coroutine = BlockingCoroutine(newContext, currentThread, eventLoop)
    coroutine.start(CoroutineStart.DEFAULT, coroutine, block)
    val loop = coroutine.eventLoop
    // The use count is raised for the whole wait and lowered in finally, even when interruption
    // throws.
    loop?.incrementUseCount(false)
    try {
        // Process events and park until the coroutine completes
        while (true) {
            // Interruption cancels the coroutine with the same InterruptedException that is then
            // thrown to the caller.
            if (Thread.interrupted()) {
                val e = InterruptedException()
                coroutine.cancelCoroutine(e)
                throw e
            }
            // processNextEvent gives the park time, and with no loop the thread parks with no
            // timeout.
            val parkNanos = loop?.processNextEvent() ?: Long.MAX_VALUE
            // State is checked after running an event and before parking, so a completion caused
            // by that event exits without sleeping.
            if (coroutine.state !is Incomplete) break
            LockSupport.parkNanos(coroutine, parkNanos)
        }
    } finally {
        loop?.decrementUseCount(false)
    }
    val state = unboxState(coroutine.state)
    if (state is CompletedExceptionally) throw state.cause
}
/**
 * Maps a primitive-backed KClass to its boxed class, e.g. Int::class gives java.lang.Integer and
 * void gives Void, and returns other classes unchanged. The cast throws ClassCastException when
 * the KClass is not a ClassBasedDeclarationContainer.
 */
fun KClass<*>.getWrapperType(): Class<*> {
    val type = (this as ClassBasedDeclarationContainer).jClass
    return if (type.isPrimitive) {
        when (type.name) {
            "int" -> Int::class.javaObjectType
            "byte" -> Byte::class.javaObjectType
            "double" -> Double::class.javaObjectType
            "float" -> Float::class.javaObjectType
            "long" -> Long::class.javaObjectType
            "short" -> Short::class.javaObjectType
            "boolean" -> Boolean::class.javaObjectType
            "char" -> Char::class.javaObjectType
            "void" -> Void::class.java
            else -> type
        }
    } else {
        type
    }
}
/**
 * Accepts 0 until size, e.g. index 3 with size 3 throws "index (3) must be less than size (3)". A
 * negative index is reported before a negative size, and a negative size alone throws
 * IllegalArgumentException.
 */
fun checkElementIndex(index: Int, size: Int) {
    if (index !in 0 until size) {
        val message = when {
            index < 0 -> "index ($index) must not be negative"
            size < 0 -> throw IllegalArgumentException("negative size: $size")
            else -> "index ($index) must be less than size ($size)"
        }
        throw IndexOutOfBoundsException(message)
    }
}
/**
 * Adds length minus 2 for each run of five or more equal cells along rows or columns, e.g. 7 equal
 * cells add 5 and a run of 4 adds nothing. bytes is read as height rows of width cells, indexed
 * [row][column].
 */
fun NoFlagsConfig.countRunPenalty(isRow: Boolean): Int {
    val lines = if (isRow) height else width
    val length = if (isRow) width else height
    val cells = bytes as Array<ByteArray>
    var penalty = 0
    for (i in 0 until lines) {
        // runColor -1 marks no run yet, and because runLength starts at 0 a first cell that
        // matches it still yields a run of 1.
        var runColor = -1
        var runLength = 0
        for (j in 0 until length) {
            val cell = if (isRow) cells[i][j] else cells[j][i]
            if (cell == runColor.toByte()) {
                runLength++
            } else {
                if (runLength >= 5) penalty += runLength - 2
                runColor = cell.toInt()
                runLength = 1
            }
        }
        // The run still open at the end of a line is scored here, because inside the loop only a
        // change of color scores.
        if (runLength >= 5) penalty += runLength - 2
    }
    return penalty
}
/**
 * Checks the half-open range against size, e.g. (2, 1, 5) gives "end index (1) must not be less
 * than start index (2)", and (6, 7, 5) reports the start index first.
 */
fun checkRangeBounds(fromIndex: Int, toIndex: Int, size: Int) {
    if (fromIndex < 0 || toIndex < fromIndex || toIndex > size) {
        val msg = if (fromIndex < 0 || fromIndex > size) {
            checkPositionMessage("start index", fromIndex, size)
        } else if (toIndex < 0 || toIndex > size) {
            checkPositionMessage("end index", toIndex, size)
        } else {
            "end index ($toIndex) must not be less than start index ($fromIndex)"
        }
        throw IndexOutOfBoundsException(msg)
    }
}
/**
 * Suspends the producer until its channel closes or it is cancelled, then runs block in finally so
 * cleanup happens on both paths.
 */
suspend fun awaitClose2(scope: ProducerScope<*>, block: () -> Unit) {
    // The context Job must be the scope object itself, so a call from any other coroutine fails.
    check(coroutineContext[Job] === scope) { "awaitClose() can only be invoked from the producer context" }
    try {
        suspendCancellableCoroutine<Unit> { cont ->
            scope.invokeOnClose { cont.resume(Unit) }
        }
    } finally {
        block()
    }
}
fun unsynchronizedLazy(initializer: () -> Any?): Lazy<Any?> {
    // mode is fixed to NONE, so the result is an UnsafeLazy holding initializer, with storedValue
    // set to the UninitializedValue marker.
    val mode = LazyThreadSafetyMode.NONE
    return when (mode) {
        LazyThreadSafetyMode.SYNCHRONIZED -> SynchronizedLazy(initializer)
        LazyThreadSafetyMode.PUBLICATION -> PublicationLazy().also {
            it.initializer = initializer
            it.storedValue = UninitializedValue
        }
        LazyThreadSafetyMode.NONE -> UnsafeLazy().also {
            it.initializer = initializer
            it.storedValue = UninitializedValue
        }
    }
}
fun launchCoroutine(
    scope: CoroutineScope,
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit
): StandaloneCoroutine {
    var newContext = foldCopies(scope.coroutineContext, context, true)
    if (newContext !== Dispatchers.Default && newContext[ContinuationInterceptor] == null) {
        newContext += Dispatchers.Default
    }
    // LAZY keeps block inside a LazyStandaloneCoroutine, and other modes build a
    // StandaloneCoroutine; both go to start with the chosen mode.
    val coroutine = if (start == CoroutineStart.LAZY) {
        LazyStandaloneCoroutine(newContext, block)
    } else {
        StandaloneCoroutine(newContext, true)
    }
    coroutine.start(start, coroutine, block)
    return coroutine
}
suspend fun collectInto(
    arrayFactory: () -> Array<Any?>?,
    transform: suspend FlowCollector<Any?>.(Array<Any?>) -> Unit,
    collector: FlowCollector<Any?>,
    flows: Array<out Flow<Any?>>
) {
    // The CombineBlock over flows runs in a FlowCoroutine that starts undispatched on the caller's
    // continuation.
    val block = CombineBlock(null, arrayFactory, transform, collector, flows)
    suspendCoroutineUninterceptedOrReturn<Unit> { uCont ->
        val coroutine = FlowCoroutine(uCont, uCont.context)
        val result = startUndispatchedOrReturn(coroutine, coroutine, block)
        // COROUTINE_SUSPENDED passes up so the caller suspends, and any other result means the
        // block finished in place, so Unit is returned.
        if (result === COROUTINE_SUSPENDED) result else Unit
    }
}
/**
 * Builds the message for a position outside 0..i1, e.g. ("end index", 7, 5) gives "end index (7)
 * must not be greater than size (5)".
 */
fun checkPositionMessage(s: String, i: Int, i1: Int): String {
    return if (i < 0) "$s ($i) must not be negative"
    else if (i1 < 0) throw IllegalArgumentException("negative size: $i1")
    else "$s ($i) must not be greater than size ($i1)"
}
/**
 * Folds each element of context into base with ContextCombiner, while an empty context returns
 * base itself without folding.
 */
fun mergeContext(base: CoroutineContext, context: CoroutineContext): CoroutineContext {
    return if (context !== EmptyCoroutineContext)
        context.fold(base, ContextCombiner)
    else base
}
suspend fun withCoroutineContext(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { uCont ->
        val oldContext = uCont.context
        // Plain addition is used when the fold with CopyableElementCheck yields false; otherwise
        // foldCopies merges the elements.
        val newContext = if (!context.fold(false, CopyableElementCheck)) {
            oldContext + context
        } else {
            foldCopies(oldContext, context, false)
        }
        // Fails fast when the new context is already cancelled
        ensureActive(newContext)
        when {
            // When the new context is identical to the old one, nothing changed, so block runs
            // directly in a ScopeCoroutine.
            newContext === oldContext -> {
                val coroutine = ScopeCoroutine(uCont, newContext)
                startUndispatchedOrReturn(coroutine, coroutine, block)
            }
            newContext[ContinuationInterceptor] == oldContext[ContinuationInterceptor] -> {
                // Same dispatcher: run in place with the new context's thread-local values installed
                val coroutine = UndispatchedCoroutine(uCont, newContext)
                val threadContext = coroutine.context
                val oldValue = updateThreadContext(threadContext, null)
                try {
                    startUndispatchedOrReturn(coroutine, coroutine, block)
                } finally {
                    // Restoring in finally puts back the previous thread-context values even if
                    // the start throws.
                    restoreThreadContext(threadContext, oldValue)
                }
            }
            else -> {
                val coroutine = DispatchedCoroutine(uCont, newContext)
                // A different dispatcher means block is dispatched, so the loop below races its
                // completion.
                startCoroutineCancellable(block, coroutine, coroutine)
                // Suspend unless the dispatched block has already completed
                var result: Any?
                while (true) {
                    val decisionUpdater = DispatchedCoroutine.decisionUpdater
                    val decision = decisionUpdater.get(coroutine)
                    // A nonzero decision must be 2, meaning the coroutine already finished and its
                    // state holds the result or a failure to rethrow.
                    if (decision != 0) {
                        check(decision == 2) { "Already suspended" }
                        val state = unboxState(coroutine.state)
                        if (state is CompletedExceptionally) throw state.cause
                        result = state
                        break
                    }
                    // Winning the CAS from 0 to 1 records that the caller suspended, and a lost
                    // CAS loops to read the new decision.
                    if (decisionUpdater.compareAndSet(coroutine, 0, 1)) {
                        result = COROUTINE_SUSPENDED
                        break
                    }
                }
                result
            }
        }
    }
