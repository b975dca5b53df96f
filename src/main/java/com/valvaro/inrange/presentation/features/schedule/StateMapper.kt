/*
 * Acts as the switchMap function for the edit list. For each list, or null when unedited, it wraps
 * the repository's schedules in a ScheduleStateFlow and exposes the result as LiveData in the
 * ViewModel scope's context.
 */
package com.valvaro.inrange.presentation.features.schedule

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.dialogs.AppUtils
import app.schedule3.ScheduleInfoState
import kotlinx.coroutines.flow.flowOn
import org.threeten.bp.LocalTime

class StateMapper(
    private val model: ScheduleInfoViewModel,
    private val time: LocalTime
) : Function<List<Float>?, LiveData<ScheduleInfoState>> {
    /**
     * flowOn moves the schedule source and the state building onto the IO dispatcher, while the
     * LiveData still delivers on its own side.
     */
    override fun apply(editSchedule: List<Float>?): LiveData<ScheduleInfoState> {
        return AppUtils.asLiveData(
            ScheduleStateFlow(
                source = model.repository.schedules(),
                model = model,
                editSchedule = editSchedule,
                time = time
            ).flowOn(model.ioDispatcher),
            model.viewModelScope.coroutineContext
        ) as LiveData<ScheduleInfoState>
    }
}
