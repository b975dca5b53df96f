/*
 * Looks up the last measurement date as of the view model's current today value, and only when one
 * exists emits a navigation event to that date's history details.
 */
package app.dates

import history2.HistoryNavEvent
import app.measure.MeasureDateUseCase
import inrange.feature.tabhome.TabHomeViewModel

class InrMeasureClickLambda(private val viewModel: TabHomeViewModel) {

    suspend fun runSuspend() {
        val lastMeasureDate = viewModel.notificationUseCase.lastMeasureDate(MeasureDateUseCase.Request(today = viewModel.todayFlow.value))
        if (lastMeasureDate != null) {
            viewModel.emitEvent(event = HistoryNavEvent.ToHistoryDetails(lastMeasureDate))
        }
    }
}
