/*
 * Stores a coroutine context as a chain of nodes, each pairing one element with the context to its
 * left, so lookups and removal walk from the newest element toward the oldest. Size and
 * containment checks back equality, fold visits elements oldest first for rendering, and minusKey
 * rebuilds only the nodes above a removed element.
 */
package app.core

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(
    val element: CoroutineContext.Element,
    val left: CoroutineContext
) : CoroutineContext, Serializable {

    /**
     * Counts elements by following left links, treating the last left as one element: for C over
     * (B over A) it starts at 2, finds a node on the left and reaches 3, then stops at A.
     */
    private val size: Int
        get() {
            var cur: CoroutineContext = this
            var size = 2
            while (true) {
                val combined = cur as? CombinedContext ?: return size
                val next = combined.left
                if (next is CombinedContext) {
                    cur = next
                    size++
                } else {
                    return size
                }
            }
        }

    private fun contains(element: CoroutineContext.Element): Boolean =
        get(element.key) == element

    // Checks that every element of the given context is present in this one.
    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                // The innermost left of a chain is taken to be a single element, not another
                // combined context.
                return contains(next as CoroutineContext.Element)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedContext) return false
        // Equal sizes plus one-way containment mean both chains hold the same elements, whatever
        // their order.
        return other.size == size && other.containsAll(this)
    }

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur: CoroutineContext = this
        while (true) {
            val combined = cur as? CombinedContext ?: break
            combined.element[key]?.let { return it }
            val next = combined.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
        return null
    }

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        if (element[key] != null) {
            return left
        }
        val newLeft = left.minusKey(key)
        return when {
            // Reuses this node when nothing below changed, and lets the lone element stand in for
            // the pair when its left became empty; removing B from C over (B over A) yields C over
            // A.
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    override fun toString(): String =
        "[" + fold("") { acc: String, elem: CoroutineContext.Element ->
            if (!acc.isEmpty()) "$acc, $elem" else elem.toString()
        } + "]"
}
