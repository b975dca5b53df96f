package app.dialogs

import app.domain.interactor.Interactor
import app.domain.interactor.SubjectInteractor
import app.result.InvokeState
import kotlinx.coroutines.flow.Flow

/** Starts an observable that takes no parameters: observe() emits from now on. */
fun SubjectInteractor<Unit, *>.emitDefault() = emit(Unit)

/** Runs an interactor that takes no parameters as a flow of its states. */
fun Interactor<Unit>.toFlow(): Flow<InvokeState> = invoke(Unit)
