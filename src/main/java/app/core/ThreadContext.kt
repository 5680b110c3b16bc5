package app.core

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * Returned when the context holds no thread elements; restoreThreadContext compares against it and
 * returns at once.
 */
internal val NO_THREAD_ELEMENTS = Symbol("NO_THREAD_ELEMENTS")

/**
 * Restores the thread context of [context] from the state returned by [updateThreadContext].
 */
internal fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    @Suppress("UNCHECKED_CAST")
    when (oldState) {
        NO_THREAD_ELEMENTS -> return // IGNORE. Fast-path for no elements.
        is ThreadState -> { // slow-path
            // Walks the stored elements from last to first, undoing them in reverse of their saved
            // order.
            oldState.elements.forEachIndexedReversed { index, element ->
                element as ThreadContextElement<Any?>
                element.restoreThreadContext(context, oldState.values[index])
            }
        }
        else -> { // slow-path for undispatched
            // Any other state came from a single element updated directly, so that element is
            // found again and given the saved value.
            val element = context.fold(null, ContextKeys.findElement) as ThreadContextElement<Any?>
            element.restoreThreadContext(context, oldState)
        }
    }
}

private inline fun <T> Array<out T>.forEachIndexedReversed(action: (index: Int, T) -> Unit) {
    for (i in indices.reversed()) action(i, this[i])
}

private fun countThreadElements(context: CoroutineContext): Int {
    return context.fold(0, ContextKeys.countElements)
}

/**
 * Updates all thread context elements of [context] and returns the state
 * needed to restore them with [restoreThreadContext].
 */
internal fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    // A non-null oldState is reused as the count or single element found earlier, skipping another
    // fold over the context.
    val countOrElement = oldState ?: countThreadElements(context)
    return when (countOrElement) {
        // Nothing to save, so restore can skip without touching the context.
        0 -> NO_THREAD_ELEMENTS // very fast no-elements case
        is Int -> {
            context.fold(
                ThreadState(context, countOrElement),
                ContextKeys.updateState
            )
        }
        else -> { // a single element: update it directly
            @Suppress("UNCHECKED_CAST")
            (countOrElement as ThreadContextElement<Any?>).updateThreadContext(context)
        }
    }
}
