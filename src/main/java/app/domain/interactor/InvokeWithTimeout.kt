/*
 * Runs one interactor body under a time limit given in milliseconds.
 */
package app.domain.interactor

import app.result.InvokeState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeout

class InvokeWithTimeout<P : Any>(
    private val timeout: Long,
    private val looper: Interactor<P>,
    private val params: P
) {
    suspend operator fun invoke(flow: FlowCollector<InvokeState>) {
        val body = InvokeWithTimeoutBody(flow, looper, params)
        // If the body runs past timeout, withTimeout cancels it and throws
        // TimeoutCancellationException.
        withTimeout(timeout) {
            body()
        }
    }
}
