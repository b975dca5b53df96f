package app.domain.interactor

import kotlinx.coroutines.flow.FlowCollector

class SubjectObserveFlow(private val interactor: SubjectInteractor<Any>) {
    /**
     * Like ChannelObserveFlow, this returns only when the SubjectInteractor's flow ends.
     */
    suspend operator fun invoke(collector: FlowCollector<Any>, params: Any) {
        interactor.createFlow(params).collect(collector)
    }
}
