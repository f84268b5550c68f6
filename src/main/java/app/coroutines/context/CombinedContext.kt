/*
 * Holds a coroutine context as a left-leaning list: each node pairs one element with the context
 * to its left, and the innermost left is a single element. get walks the list in a loop from the
 * newest element, while fold recurses so that the oldest element is visited first. minusKey
 * returns this unchanged when the key is absent and otherwise rebuilds only the nodes newer than
 * the removed one. equals and hashCode ignore order; toString renders a fold through
 * ContextReducer's string joiner.
 */
package app.coroutines.context

import androidx.browser.trusted.CommonHelpers
import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(

    val element: CoroutineContext.Element,

    val left: CoroutineContext

) : CoroutineContext, Serializable {

    // Renders all elements as [a, b, ...]
    override fun toString(): String {
        // Folding with the joiner gives, for elements A then B, op(op("", A), B) = "A, B": the
        // first element goes in bare and each later one follows a comma.
        return CommonHelpers.appendStringChar(
            StringBuilder("["),
            fold("", ContextReducer.elementJoiner as (String, CoroutineContext.Element) -> String),
            ']'
        )
    }

    override fun hashCode(): Int {
        // A sum does not depend on element order, which matches equals comparing elements by key
        // rather than by position.
        return left.hashCode() + element.hashCode()
    }

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        // A loop instead of recursion keeps the stack depth fixed however long the chain is.
        var accumulator = this
        while (true) {
            val matched = accumulator.element[key]
            if (matched != null) return matched

            val inner = accumulator.left
            if (inner is CombinedContext) {
                accumulator = inner
            } else {
                return inner[key]
            }
        }
    }

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        return operation(left.fold(initial, operation), element)
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        // A matching key here drops this whole node, and the left part is not searched any
        // further.
        if (element[key] != null) return left

        val reducedLeft = left.minusKey(key)
        return when {
            reducedLeft === left -> this
            // For A then B minus A's key, the left shrinks to empty, so B is returned alone rather
            // than wrapped.
            reducedLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, reducedLeft)
        }
    }

    override fun plus(other: CoroutineContext): CoroutineContext {
        return super.plus(other)
    }

    override fun equals(other: Any?): Boolean {
        // Both counts start at 2 because the innermost node carries two elements; each further
        // nested node adds one.
        var combinedCount = 2
        if (this === other) return true
        if (other is CombinedContext) {
            var rightTotal = 2

            var r: CoroutineContext = other
            // Walk list
            while (true) {
                val inner = (r as CombinedContext).left
                if (inner !is CombinedContext) break
                r = inner
                rightTotal++
            }

            var l: CoroutineContext = this
            // Walk list
            while (true) {
                val inner = (l as CombinedContext).left
                if (inner !is CombinedContext) break
                l = inner
                combinedCount++
            }

            var allMatch = rightTotal == combinedCount
            if (!allMatch) return false

            // Check that every element of this context is found in the other one
            var scan: CoroutineContext = this
            while (true) {
                val lhs = (scan as CombinedContext).element
                if (other[lhs.key] != lhs) {
                    allMatch = false
                    break
                }

                val inner = scan.left
                if (inner !is CombinedContext) {
                    // The innermost left is taken to be a single element, and the cast throws if
                    // it is anything else.
                    val last = inner as CoroutineContext.Element
                    allMatch = other[last.key] == last
                    break
                }
                scan = inner
            }
            return allMatch
        }
        return false
    }
}
