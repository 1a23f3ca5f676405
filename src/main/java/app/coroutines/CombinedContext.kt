/*
 * Stores a coroutine context as a left-leaning chain in which each node holds one element and the
 * context to its left. Lookups walk from the outermost element leftward, while fold visits the
 * leftmost element first. plus folds the added context into this one through addElement, which
 * drops any element with the same key before wrapping, so plus keeps each key at most once.
 * minusKey rebuilds only the nodes in front of the removed element. Equality compares element
 * sets, not their order.
 */
package app.coroutines

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(
    @JvmField val element: CoroutineContext.Element,
    @JvmField val left: CoroutineContext,
) : CoroutineContext, Serializable {

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        // Recursing into left before applying the operation to element means a chain built as a,
        // then b, then c is visited as a, b, c.
        return operation(left.fold(initial, operation), element)
    }

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur = this

        while (true) {
            // The walk starts at the outermost element, so the first match found is returned at
            // once.
            cur.element[key]?.let { return it }
            val next = cur.left

            if (next is CombinedContext) {
                cur = next
            } else {
                // The tail is not a chain node, so its own get finishes the lookup.
                return next[key]
            }
        }
    }

    override fun hashCode(): Int {
        // The recursion adds up every element's hash, so the result does not depend on order,
        // matching equals.
        return element.hashCode() + left.hashCode()
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        // If this node holds the key, removing it leaves exactly left.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)

        return when {
            // Identity checks avoid allocation: an unchanged left means the key was absent, and an
            // empty left means only this element remains.
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    override infix fun plus(context: CoroutineContext): CoroutineContext {
        return when (context) {
            EmptyCoroutineContext -> this
            else -> context.fold(this, addElement)
        }
    }

    override fun toString(): String {
        return buildString {
            append('[')
            // Folding gives insertion order, for example "[a, b, c]".
            append(fold("") { acc, element ->
                if (acc.isEmpty()) "$element" else "$acc, $element"
            })
            append(']')
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedContext) return false

        // Number of elements in a chain of combined contexts
        fun sizeOf(context: CombinedContext): Int {
            // Counting starts at two for this node's element plus the tail; for a chain of three
            // elements the loop steps once and returns 3.
            var count = 2
            var next: CombinedContext = context

            while (true) {
                next = next.left as? CombinedContext ?: break
                count++
            }

            return count
        }

        // With equal sizes and unique keys, finding every element of this chain in other proves
        // that both chains hold the same set.
        if (sizeOf(other) != sizeOf(this)) return false

        var cur: CombinedContext = this
        while (true) {
            if (other[cur.element.key] != cur.element) return false
            val next = cur.left

            if (next is CombinedContext) {
                cur = next
            } else {
                // The tail is treated as a single element and checked the same way.
                val last = next as CoroutineContext.Element
                return other[last.key] == last
            }
        }
    }

    companion object {

        // Adds one element to the accumulated context, replacing any element with the same key
        private val addElement: (CoroutineContext, CoroutineContext.Element) -> CoroutineContext =
            { acc, element ->
                val rest = acc.minusKey(element.key)
                if (rest === EmptyCoroutineContext) element else CombinedContext(element, rest)
            }
    }
}
