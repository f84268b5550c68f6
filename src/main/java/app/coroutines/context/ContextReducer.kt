/*
 * Implements several small two-argument functions in one class, chosen by the variant number fixed
 * at construction; the companion keeps one shared instance for each variant from 0 to 7. Variant 0
 * joins elements into a comma-separated string for CombinedContext.toString, and variant 1 folds
 * an element into a context while keeping any ContinuationInterceptor outermost.
 */
package app.coroutines.context

import app.dialog2.AppHelper
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class ContextReducer(val variant: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    companion object {
        val elementJoiner = ContextReducer(0)
        val contextMerger = ContextReducer(1)
        val contextPlus = ContextReducer(2)
        val booleanIdentity = ContextReducer(3)
        val intIncrement = ContextReducer(4)
        val identityPair = ContextReducer(5)
        val discardPair = ContextReducer(6)
        val passThroughPair = ContextReducer(7)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = when (variant) {
        0 -> {
            val acc = p1 as String
            val elem = p2 as CoroutineContext.Element
            if (acc.isEmpty()) {
                elem.toString()
            } else {
                "$acc, $elem"
            }
        }
        // The arguments are swapped here: p1 is the accumulated context and p2 the element, which
        // is the order fold passes them in.
        1 -> mergeContext(p2 as CoroutineContext.Element, p1 as CoroutineContext)
        2 -> (p1 as CoroutineContext) + (p2 as CoroutineContext.Element)
        3 -> p1 as Boolean
        4 -> (p1 as Number).toInt() + 1
        5 -> p1
        6 -> {
            // Variant 6 passes p1 to requireNull and always returns null.
            AppHelper.requireNull(p1)
            null
        }
        else -> p1
    }

    fun mergeContext(element: CoroutineContext.Element, ctx: CoroutineContext): CoroutineContext {
        // An instance of any other variant falls back to plain plus.
        if (variant != 1) return ctx + element

        val trimmed = ctx.minusKey(element.key)
        // If the element's key was the only thing in the context, the element stands alone.
        if (trimmed === EmptyCoroutineContext) return element

        // Keep the interceptor as the outermost element
        val interceptor = trimmed[ContinuationInterceptor]
        return if (interceptor == null) {
            CombinedContext(element, trimmed)
        } else {
            val withoutInterceptor = trimmed.minusKey(ContinuationInterceptor)
            if (withoutInterceptor === EmptyCoroutineContext) {
                CombinedContext(interceptor, element)
            } else {
                CombinedContext(interceptor, CombinedContext(element, withoutInterceptor))
            }
        }
    }
}
