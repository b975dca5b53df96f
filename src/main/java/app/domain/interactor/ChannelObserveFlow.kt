package app.domain.interactor

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow

class ChannelObserveFlow(continuation: Continuation<*>?, private val interactor: ChannelInteractor<*, *>) : suspend (Any?) -> Flow<Any?> {
    /**
     * The interactor's flow for the params; observe switches to the newest one.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(params: Any?): Flow<Any?> = (interactor as ChannelInteractor<Any?, Any?>).createFlow(params)
}
