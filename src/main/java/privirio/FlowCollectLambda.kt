/*
 * Runs the flow's collectTo with the producer scope as the target, feeding that producer's
 * channel.
 */
package privirio

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.internal.ChannelFlow

class FlowCollectLambda<T>(private val flow: ChannelFlow<T>) : suspend (ProducerScope<T>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<T>) {
        flow.collectTo(scope)
    }
}
