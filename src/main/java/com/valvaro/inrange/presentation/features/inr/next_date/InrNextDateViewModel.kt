/*
 * Builds the state of a next-date calendar screen, lets the user pick a day that is not in the
 * past, and fixes that choice when the calendar date rolls over. StateFlow turns each device
 * emission and the repository's pending date into a ScheduleDetailsState, which feeds
 * stateLiveData. The saved selected date is wired in only after the first state arrives, so
 * selectDate always has a state to change. onDayClick writes to the SavedStateHandle, and that
 * write reaches the screen through the same observer. FlowSelectedDate maps date-change events to
 * days, and each day sends a DateChanged event and may reset a selection that is now past.
 */
package com.valvaro.inrange.presentation.features.inr.next_date

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import ui.calendar.OnDayClickListener
import app.result.DateInfo
import dates.dateFormatter
import dates.dayMonthYearFormatter
import app.datetime.toYearMonth
import device.ObserveDeviceUseCase
import device.StorageCleanupUseCase
import livedata.EventLiveData
import extensions.emitDefault
import extensions.loadNextDate
import extensions.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.notifications.symptom.Dated
import lantedex.inrnextdate.ScheduleDateCalculator
import lantedex.inrnextdate.ScheduleDetailsAction
import lantedex.inrnextdate.ScheduleDetailsState
import datechange.DateChangedObserver
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime
import range.ScheduleDateSource as ScheduleRepository
import inrange.schedule.UpdateInrSchedule

/**
 * Key of the picked day in SavedStateHandle: onDayClick writes it and the init observer reads it
 * back.
 */
private const val SELECTED_DATE_KEY = "SELECTED_DATE"

class InrNextDateViewModel(
    private val savedStateHandle: SavedStateHandle,
    observeDevice: ObserveDeviceUseCase,
    private val repository: ScheduleRepository,
    @JvmField val inrCalculator: UpdateInrSchedule,
    @JvmField val suggestionFlow: StorageCleanupUseCase,
    @JvmField val stateMapper: ScheduleDateCalculator,
    private val dtUtils: DateInfo,
    dateChangedObserver: DateChangedObserver
) : ViewModel(), OnDayClickListener {

    @JvmField val mutableEvents = EventLiveData<ScheduleDetailsAction>()
    @JvmField val stateLiveData = MediatorLiveData<ScheduleDetailsState>()

    @JvmField val events: EventLiveData<ScheduleDetailsAction> = mutableEvents
    @JvmField val state: LiveData<ScheduleDetailsState> = stateLiveData

    init {
        val selectedDateLive = savedStateHandle.getLiveData<LocalDate>(SELECTED_DATE_KEY)
        // Dates that arrive before any state exists are dropped; otherwise the mapper derives the
        // next state from the current one.
        val selectedDateObserver = Observer<LocalDate> { date ->
            stateLiveData.value?.let { stateLiveData.value = stateMapper.selectDate(it, date) }
        }
        observeDevice.emitDefault()

        // The selected date is only tracked once a first state has been built
        stateLiveData.addSource(StateFlow(observeDevice.flow, stateMapper, repository)
            .asLiveData(viewModelScope.coroutineContext)) {
            stateLiveData.value = it
            // On later emissions this adds the same source with the same observer again, which
            // MediatorLiveData accepts without error.
            stateLiveData.addSource(selectedDateLive, selectedDateObserver)
        }

        updateSelectedDateState(dateChangedObserver)
    }

    private fun updateSelectedDateState(dateChanged: DateChangedObserver) {
        FlowSelectedDate(dateChanged.dateChanges().map { it.toZonedDateTime() })
            .onEach { currentDate ->
                val state = state.value ?: return@onEach

                // The month to display is derived from the current state and the new day and sent
                // as a one-off event, not stored in state.
                val monthToShow = ScheduleDateCalculator.clampStartMonth(state, currentDate)

                mutableEvents.value = ScheduleDetailsAction.DateChanged(monthToShow)

                val startMonth = currentDate.toYearMonth()
                // The navigable window runs from the current month to five months later, the same
                // span StateFlow uses. For example, from March the window is March to August.
                val endMonth = currentDate.toYearMonth().plusMonths(5)

                // A selection that fell into the past falls back to the saved date
                if (state.selectedDate.isBefore(currentDate)) {
                    // The state object is changed in place and then reassigned below, so LiveData
                    // observers are told about it. Paging back is allowed only when the saved
                    // month is after the current month.
                    state.selectedDate = state.savedDate
                    state.selectedMonth = state.savedDate.toYearMonth()
                    state.isPrevMonthEnabled = state.savedDate.toYearMonth() > startMonth
                    state.isNextMonthEnabled = state.savedDate.toYearMonth() < endMonth
                }

                stateLiveData.value = state
            }.launchIn(viewModelScope)
    }

    override fun onDayClick(date: LocalDate) {
        val currentState = state.value ?: return
        val currentDate = dtUtils.date
        // Clicking the day already selected, or any day before today, changes nothing. Otherwise
        // the write fires selectedDateObserver, which builds the new state.
        if (currentState.selectedDate != date && !date.isBefore(currentDate)) {
            savedStateHandle.set(SELECTED_DATE_KEY, date)
        }
    }
}

/**
 * Wraps the downstream collector so each ZonedDateTime is passed on as its LocalDate in that
 * time's own zone.
 */
private class FlowSelectedDate(
    private val source: Flow<ZonedDateTime>
) : Flow<LocalDate> {

    override suspend fun collect(collector: FlowCollector<LocalDate>) {
        source.collect(SelectedDateCollector(collector))
    }

    private class SelectedDateCollector(
        private val collector: FlowCollector<LocalDate>
    ) : FlowCollector<ZonedDateTime> {

        override suspend fun emit(value: ZonedDateTime) {
            collector.emit(value.toLocalDate())
        }
    }
}

/**
 * Builds one full state for every Dated? value, including null, from the source.
 */
private class StateFlow(
    private val source: Flow<Dated?>,
    private val mapper: ScheduleDateCalculator,
    private val repository: ScheduleRepository
) : Flow<ScheduleDetailsState> {

    override suspend fun collect(collector: FlowCollector<ScheduleDetailsState>) {
        source.collect(StateCollector(collector, mapper, repository))
    }

    private class StateCollector(
        private val collector: FlowCollector<ScheduleDetailsState>,
        private val mapper: ScheduleDateCalculator,
        private val repository: ScheduleRepository
    ) : FlowCollector<Dated?> {

        override suspend fun emit(value: Dated?) {
            val nextDate = value?.date
            // The pending date is read again on every emission, so repository changes show up on
            // the next device update.
            val pendingDate = repository.loadNextDate()

            val today = mapper.dateInfo.date
            val lastMonth = today.toYearMonth().plusMonths(5)
            // Example: with no nextDate and today May 10, savedDate is May 10. A pending May 3 is
            // moved to May 10, so isChanged is false. A pending May 20 gives isChanged true and
            // selects May 20.
            val savedDate = nextDate ?: today
            // Dates in the past are moved to today
            val newDate = pendingDate?.let { if (it < today) today else it }
            val isChanged = newDate != null && newDate != savedDate
            val selectedDate = newDate ?: savedDate

            // Both formatted fields are null unless the pending date differs from the saved one.
            collector.emit(
                ScheduleDetailsState(
                    selectedDate,
                    savedDate,
                    selectedDate.toYearMonth(),
                    mapper.textUtils.getMonthName(selectedDate.month),
                    selectedDate.year.toString(),
                    selectedDate.toYearMonth() > today.toYearMonth(),
                    selectedDate.toYearMonth() < lastMonth,
                    isChanged,
                    if (isChanged) dateFormatter.format(savedDate) else null,
                    if (isChanged) newDate?.let { dayMonthYearFormatter.format(it) } else null
                )
            )
        }
    }
}
