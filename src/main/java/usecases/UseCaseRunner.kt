package usecases

import app.domain.interactor.Interactor
import app.result.InvokeState
import kotlinx.coroutines.flow.Flow

/** Runs an interactor declared raw in Java (its params unchecked) as a flow of states. */
object UseCaseRunner {
    @Suppress("UNCHECKED_CAST")
    fun run(useCase: Interactor<*>, params: Any): Flow<InvokeState> = (useCase as Interactor<Any>)(params)
}
