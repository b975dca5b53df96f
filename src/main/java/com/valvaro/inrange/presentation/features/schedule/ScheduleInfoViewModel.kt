/*
 * Holds the state for viewing and editing the weekly warfarin schedule, keeping unsaved day doses
 * and the dose time in the SavedStateHandle under EDIT_SCHEDULE and EDIT_TIME. The state LiveData
 * re-maps whenever either key changes: each EDIT_TIME value picks a StateMapper, which combines
 * the current EDIT_SCHEDULE list with the repository's schedules into a ScheduleInfoState. Init
 * clears day edits on a date change, refreshes the repository, and then loads the stored schedule
 * to seed both keys. The collector writes each emitted schedule back into the schedule field,
 * which onCancelEdit reads.
 */
package com.valvaro.inrange.presentation.features.schedule

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.compat.filter.DayItemFactory
import datechange.DateChangedObserver
import livedata.EventLiveData
import app.notifications.symptom.WarfarinSchedule
import app.notifications.symptom.WarfarinScheduleWeek
import app.result.DateInfo
import app.schedule.SaveWarfarinSchedule
import app.schedule.WarfarinScheduleLoader
import app.schedule3.ScheduleInfoEvent
import app.schedule3.ScheduleInfoState
import device.DeviceRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.threeten.bp.LocalTime

class ScheduleInfoViewModel(
    @JvmField val savedState: SavedStateHandle,
    private val scheduleStore: SaveWarfarinSchedule,
    private val scheduleLoader: WarfarinScheduleLoader,
    val repository: DeviceRepository,
    val dateProvider: DayItemFactory,
    val dtUtils: DateInfo,
    val ioDispatcher: CoroutineDispatcher,
    dateChangedObserver: DateChangedObserver
) : ViewModel() {

    /**
     * Both flags are read from the saved-state arguments and fall back to false when the key is
     * absent.
     */
    private val checkDoctor: Boolean = savedState.get<Boolean>("com.valvaro.inrange.check_doctor") ?: false
    private val editState: Boolean = savedState.get<Boolean>("com.valvaro.inrange.edit_state") ?: false

    /**
     * Null until the loader in init or ScheduleStateCollector sets it; the collector overwrites it
     * on every emission.
     */
    @JvmField var schedule: WarfarinSchedule? = null

    // The names the screen's binding reads: the clock, the save use case, and whether a save is a
    // new prescription even when unchanged (the screen opened from the doctor check).
    @JvmField val dateTime: DateInfo = dtUtils
    @JvmField val saveWarfarinSchedule: SaveWarfarinSchedule = scheduleStore
    @JvmField val isEnabled: Boolean = checkDoctor

    /** The edits (EDIT_SCHEDULE, EDIT_TIME) as the day steppers and the time picker write them. */
    @JvmField val savedStateHandle: SavedStateHandle = savedState

    @JvmField val events: EventLiveData<ScheduleInfoEvent> = EventLiveData<ScheduleInfoEvent>()
    /**
     * A new EDIT_TIME replaces the inner mapping with one bound to that time, and a new
     * EDIT_SCHEDULE value, where null means unedited, rebuilds the state source. Until EDIT_TIME
     * is set in the handle, its LiveData holds no value and state emits nothing.
     */
    @JvmField val state: LiveData<ScheduleInfoState> =
        savedState.getLiveData<LocalTime>(EDIT_TIME).switchMap { editTime ->
            savedState.getLiveData<List<Float>?>(EDIT_SCHEDULE, null).switchMap(
                StateMapper(this, editTime)::apply
            )
        }
    init {
        // A date change clears the pending day edits, so the collector rebuilds the list from the
        // stored schedule for the new window starting today.
        dateChangedObserver
            .changes()
            .onEach { savedState[EDIT_SCHEDULE] = null }
            .launchIn(viewModelScope)

        repository.refresh()

        viewModelScope.launch {
            scheduleLoader.fetchSchedule()?.let { schedule ->
                this@ScheduleInfoViewModel.schedule = schedule

                // The list is seeded from the stored week only in edit mode and only if nothing
                // was restored, so a restored list survives. Outside edit mode it stays null,
                // meaning unedited.
                if (editState && savedState.get<List<Float>>(EDIT_SCHEDULE) == null) {
                    savedState[EDIT_SCHEDULE] = weekOf(
                        schedule,
                        dtUtils
                    )?.toFloats()
                }

                // The same restore rule applies to the time, and setting it is what lets state
                // start emitting.
                if (savedState.get<LocalTime>(EDIT_TIME) == null) {
                    savedState[EDIT_TIME] = timeOf(schedule, dtUtils)
                }
            }
        }
    }

    /**
     * In edit mode, cancelling closes the screen. Otherwise it drops the day edits and resets the
     * time to the stored schedule's, or to null if none was loaded.
     */
    fun onCancelEdit() {
        if (editState) {
            events(ScheduleInfoEvent.Dismissed)
            return
        }

        savedState[EDIT_SCHEDULE] = null
        savedState[EDIT_TIME] = schedule?.let { timeOf(it, dtUtils) }
    }

    companion object {
        private const val EDIT_TIME = "EDIT_TIME"
        private const val EDIT_SCHEDULE = "EDIT_SCHEDULE"

        // Ordered from Monday, so that a DayOfWeek ordinal indexes the list
        fun WarfarinScheduleWeek.toFloats() : ArrayList<Float> {
            return arrayListOf(
                monday.value,
                tuesday.value,
                wednesday.value,
                thursday.value,
                friday.value,
                saturday.value,
                sunday.value
            )
        }
    }
}
