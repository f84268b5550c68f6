/*
 * Collects a ChannelFlow through a channel. A channel is sized from the flow's capacity and
 * overflow policy. A producer coroutine in the flow's context runs FlowCollectLambda to push the
 * flow's values into it, and the values read from the producer are emitted to the collector.
 */
package privirio

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerCoroutine
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.newCoroutineContext

class ChannelFlowCollectLambda<T>(
    private val collector: FlowCollector<T>,
    private val flow: ChannelFlow<T>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var capacity = flow.capacity
        if (capacity == -3) {
            // an optional channel is produced as a buffered one
            capacity = Channel.BUFFERED
        }
        val collectJob = FlowCollectLambda(flow)

        val channel = Channel<T>(capacity, flow.onBufferOverflow)
        val newContext: CoroutineContext = scope.newCoroutineContext(flow.context)
        val producer: ProducerCoroutine<T> = ProducerCoroutine(newContext, channel)
        // ATOMIC start makes the producer begin running even if the scope is cancelled before it
        // starts.
        producer.start(
            CoroutineStart.ATOMIC,
            producer,
            collectJob
        )
        // Suspends until the producer's channel is closed, forwarding each received value in
        // order.
        collector.emitAll(producer)
    }
}
