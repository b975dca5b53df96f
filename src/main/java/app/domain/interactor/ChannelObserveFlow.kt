package app.domain.interactor

import kotlinx.coroutines.flow.FlowCollector

class ChannelObserveFlow(private val interactor: ChannelInteractor<Any>) {
    /**
     * This suspends until the interactor's flow completes, forwarding every value to collector.
     */
    suspend operator fun invoke(collector: FlowCollector<Any>, params: Any) {
        interactor.createFlow(params).collect(collector)
    }
}
