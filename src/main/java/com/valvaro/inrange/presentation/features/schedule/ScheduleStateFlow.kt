/*
 * Wraps the repository's schedule flow so that collecting it passes each emitted schedule through
 * a ScheduleStateCollector bound to the given edit list and time. Each collect starts a new
 * collection of the source.
 */
package com.valvaro.inrange.presentation.features.schedule

import app.notifications.symptom.WarfarinSchedule
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.schedule3.ScheduleInfoState
import org.threeten.bp.LocalTime

class ScheduleStateFlow(
    private val source: Flow<WarfarinSchedule>,
    private val model: ScheduleInfoViewModel,
    private val editSchedule: List<Float>?,
    private val time: LocalTime
) : Flow<ScheduleInfoState> {
    override suspend fun collect(collector: FlowCollector<ScheduleInfoState>) {
        source.collect(
            ScheduleStateCollector(
                collector, model, editSchedule, time
            )
        )
    }
}
