/*
 * Turns each optional last measurement from the upstream flow into the home screen's measurement
 * view state. The measurement's fields go into InrViewData, which supplies the value text and the
 * level. The date is formatted as day and month.
 */
package app.dates

import app.datetime.DateTimeUtils
import app.notifications.symptom.EditableMeasurement
import app.viewdata.InrViewData
import com.medlinks.lantedex.R
import inrange.feature.tabhome.TabHomeViewModel
import inrange.state.InrMeasureViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LastMeasureFlow(private val upstream: Flow<EditableMeasurement?>, private val viewModel: TabHomeViewModel) : Flow<InrMeasureViewState> {

    override suspend fun collect(collector: FlowCollector<InrMeasureViewState>) {
        upstream.collect(LastMeasureCollector(collector, viewModel))
    }

    private class LastMeasureCollector(private val collector: FlowCollector<InrMeasureViewState>, private val viewModel: TabHomeViewModel) : FlowCollector<Any?> {

        override suspend fun emit(value: Any?) {
            val state = value as EditableMeasurement?
            val viewData = state?.let {
                InrViewData(
                    inr = it.value,
                    tier = it.tier,
                    sos = it.uuid,
                    date = it.date,
                    position = it.position,
                    source = it.source
                )
            }
            val inrFormatted = viewData?.valueText
            // When there is no measurement, the level is 0 and the value text is null.
            val level = viewData?.level ?: 0
            // When there is no measurement, or the measurement has no date, the date slot holds a
            // placeholder string from the factory's text utilities.
            val dateFormatted = viewData?.date?.let { DateTimeUtils.dayMonthFormatter.format(it) }
                ?: viewModel.historyItemFactory.textUtils.getString(resId = R.string.here_will_be_your_last_mno, formatArgs = arrayOf())
            collector.emit(InrMeasureViewState(inrValue = inrFormatted, inrLevel = level, measurementDate = dateFormatted))
        }
    }
}
