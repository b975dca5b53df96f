/*
 * Brackets one interactor run with states: Idle before the work, Empty after doWork returns
 * normally.
 */
package app.domain.interactor

import app.result.InvokeEmpty
import app.result.InvokeIdle
import app.result.InvokeState
import kotlinx.coroutines.flow.FlowCollector

class InvokeWithTimeoutBody<P : Any>(
    private val collector: FlowCollector<InvokeState>,
    private val looper: Interactor<P>,
    private val params: P
) {
    suspend operator fun invoke() {
        collector.emit(InvokeIdle.INSTANCE)
        // If this throws, Empty is never emitted and the exception propagates.
        looper.doWork(params)
        collector.emit(InvokeEmpty.INSTANCE)
    }
}
