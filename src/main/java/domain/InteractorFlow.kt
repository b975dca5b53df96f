package domain

import app.domain.interactor.Interactor
import app.result.InvokeState
import kotlinx.coroutines.flow.Flow

/** Runs the interactor as a flow of its states (started, done or error). */
fun <P : Any> Interactor<P>.toFlow(params: P): Flow<InvokeState> = invoke(params)
