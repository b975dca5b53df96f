/*
 * Emits Unit into the wrapped flow collector each time it is invoked.
 */
package app.history3

import kotlinx.coroutines.flow.FlowCollector

class HistoryRefreshCollector(private val collector: FlowCollector<Unit>) {

    suspend operator fun invoke() = collector.emit(Unit)
}
