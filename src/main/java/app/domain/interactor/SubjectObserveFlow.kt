package app.domain.interactor

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow

class SubjectObserveFlow(continuation: Continuation<*>?, private val interactor: SubjectInteractor<*, *>) : suspend (Any?) -> Flow<Any?> {
    /**
     * Like ChannelObserveFlow, this gives the SubjectInteractor's flow for the params.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(params: Any?): Flow<Any?> = (interactor as SubjectInteractor<Any?, Any?>).createFlow(params)
}
