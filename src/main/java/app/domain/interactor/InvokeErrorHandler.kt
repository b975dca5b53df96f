/*
 * Emits the error as an InvokeError state instead of rethrowing it.
 */
package app.domain.interactor

import app.result.InvokeError
import app.result.InvokeState
import kotlinx.coroutines.flow.FlowCollector

class InvokeErrorHandler {
    suspend operator fun invoke(flow: FlowCollector<InvokeState>, error: Throwable): Unit =
        flow.emit(InvokeError(error))
}
