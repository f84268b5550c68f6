/*
 * Compares one context element with the element under the same key in the owner's collectContext,
 * for use as a fold step over an emission context. A matching element adds one to the running
 * count; a differing non-Job element returns Integer.MIN_VALUE. For the Job key, the emission job
 * is walked up through ScopeCoroutine parents and must reach the collector's job, or an
 * IllegalStateException is thrown. Folding three matching elements from 0 gives 3, while one
 * mismatch makes the total strongly negative.
 */
package privirio

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine

class FlowEmissionCounter : (Int, CoroutineContext.Element) -> Int {

    private val owner: SafeCollector<*>

    constructor (owner: SafeCollector<*>) : super() {
        this.owner = owner
    }
    override fun invoke(count: Int, element: CoroutineContext.Element): Int {
        var count: Int = count
        val key = element.key;
        // Null when the collector's context has no element with this key.
        val collectElement: CoroutineContext.Element? = owner.collectContext[key]
        if (key == Job) {
            val collectJob: Job? = collectElement as Job?
            var emissionParentJob: Job? = element as Job?
            // walk up through scoped coroutines until the collector's job is reached
            while (true) {
                // The walk stops at the collector's job or at the first job that is not a
                // ScopeCoroutine, including a null parent.
                if (emissionParentJob === collectJob || emissionParentJob !is ScopeCoroutine<*>) {
                    break
                }
                // Moves to the parent job through the parent handle; a missing handle yields null
                // and ends the walk.
                emissionParentJob = emissionParentJob.parentHandle?.parent
            }
            if (emissionParentJob !== collectJob) {
                throw IllegalStateException(
                    (
                        "Flow invariant is violated:\n" +
                            "\t\tEmission from another coroutine is detected.\n" +
                            "\t\tChild of " + emissionParentJob + ", expected child of " +
                            collectJob + ".\n" +
                            "\t\tFlowCollector is not thread-safe and concurrent emissions are " +
                            "prohibited.\n" +
                            "\t\tTo mitigate this restriction please use 'channelFlow' builder " +
                            "instead of 'flow'"
                        ).toString()
                )
            }
            count =
                if (collectJob == null) {
                    count
                } else {
                    count + 1
                }
        } else {
            count =
                if (element !== collectElement) {
                    // Integer.MIN_VALUE keeps the total far below any real element count even
                    // after later matches add 1.
                    Integer.MIN_VALUE
                } else {
                    count + 1
                }
        }
        return count
    }
}
