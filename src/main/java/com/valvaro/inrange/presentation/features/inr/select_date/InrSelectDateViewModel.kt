/*
 * Drives a date-picking screen: the selected date and an optional shown month are kept in the
 * SavedStateHandle. Each change to either is turned, through switchMap, into a LiveData of
 * InrSelectDateState built from the repository's HistoryTarget stream. MonthStateCollector maps
 * every HistoryTarget emission to a day item whose initial date and bounding month depend on
 * today, the selected date and the target's start date. Separately, system date changes become
 * DateChanged events and also rewrite the selected date so the state is recomputed. Small
 * hand-written Flow and FlowCollector classes do each mapping step.
 */
package com.valvaro.inrange.presentation.features.inr.select_date

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import ui.calendar.OnDayClickListener
import app.datepicker.InrSelectDateEvent
import app.datepicker.InrSelectDateState
import app.datetime.toYearMonth
import profile.AccountProvider as InrRepository
import androidx.lifecycle.asLiveData
import extensions.emitDefault
import app.compat.filter.DayItemFactory
import app.compat.filter.buildDayItem
import app.notifications.symptom.HistoryTarget
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import livedata.EventLiveData
import datechange.DateChangedObserver
import org.threeten.bp.LocalDate
import time.MarkTime
import time.MonthKey
import androidx.lifecycle.viewModelScope

class InrSelectDateViewModel(
    @JvmField val savedState: SavedStateHandle,
    val repository: InrRepository,
    val rangeHelper: DayItemFactory,
    dateChangedObserver: DateChangedObserver
) : ViewModel(), OnDayClickListener {

    /**
     * Receives the DateChanged events produced in init; state and events expose this same instance
     * under other names.
     */
    @JvmField internal val mutableState = EventLiveData<InrSelectDateEvent>()

    /**
     * Rebuilt on every write to SELECTED_DATE, even a write of the same date. The outer switchMap
     * drops the previous month source, and the inner one follows SELECTED_MONTH. That value stays
     * null until something stores a month, so by default the selected date's own month is shown.
     */
    @JvmField val stateLiveData: LiveData<InrSelectDateState> = savedState
        .getLiveData<LocalDate>("SELECTED_DATE")
        .switchMap { date ->
            val monthValue = savedState.getLiveData<MonthKey?>("SELECTED_MONTH", null)
            // A new MonthDateMapper captures this date, so each month value yields a fresh
            // repository-backed LiveData for that date.
            monthValue.switchMap(MonthDateMapper(this, date)::apply)
        }

    @JvmField val state: EventLiveData<InrSelectDateEvent> = mutableState

    /** The same events, under the name the screen's binding sends clicks to. */
    @JvmField val events: EventLiveData<InrSelectDateEvent> = mutableState

    init {
        // Only fills the date when none was saved, so a restored selection is kept instead of
        // being replaced by the value under the other key.
        if (savedState.get<LocalDate>("SELECTED_DATE") == null) {
            savedState["SELECTED_DATE"] = savedState.get<LocalDate>("com.valvaro.inrange.date")
        }
        repository.emitDefault()

        // MarkTime values from dateChanges become LocalDates, then DateChanged events; collecting
        // in viewModelScope ends this chain when the ViewModel is cleared.
        SelectionEventFlow(DateSelectionFlow(dateChangedObserver.dateChanges()))
            .onEach(state::setValue)
            .onEach {
                // store the selected date again so the state is built anew
                savedState["SELECTED_DATE"] = savedState.get<LocalDate>("SELECTED_DATE")
            }.launchIn(viewModelScope)
    }

    override fun onDayClick(date: LocalDate) {
        // Clicking the day already selected does nothing, which avoids rebuilding the state. Any
        // other day, e.g. the 12th while the 10th is selected, is saved and makes stateLiveData
        // emit again.
        if (stateLiveData.value?.selectedDate == date) return
        savedState["SELECTED_DATE"] = date
    }

    /**
     * Cold flow: each collect subscribes to upstream again and converts every MarkTime with
     * toLocalDate.
     */
    private class DateSelectionFlow(
        private val upstream: Flow<MarkTime>
    ) : Flow<LocalDate> {
        override suspend fun collect(collector: FlowCollector<LocalDate>) {
            upstream.collect(DateSelectionCollector(collector))
        }
    }

    private class DateSelectionCollector(
        private val downstream: FlowCollector<LocalDate>
    ) : FlowCollector<MarkTime> {
        override suspend fun emit(value: MarkTime) {
            downstream.emit(value.toLocalDate())
        }
    }

    private class SelectionEventCollector(
        private val downstream: FlowCollector<InrSelectDateEvent.DateChanged>
    ) : FlowCollector<LocalDate> {
        override suspend fun emit(value: LocalDate) {
            downstream.emit(InrSelectDateEvent.DateChanged(value))
        }
    }

    /**
     * Wraps each LocalDate from upstream into one DateChanged event, keeping upstream order.
     */
    private class SelectionEventFlow(
        private val upstream: Flow<LocalDate>
    ) : Flow<InrSelectDateEvent.DateChanged> {
        override suspend fun collect(collector: FlowCollector<InrSelectDateEvent.DateChanged>) {
            upstream.collect(SelectionEventCollector(collector))
        }
    }

    /**
     * Turns each HistoryTarget into one InrSelectDateState. The when branches are checked top to
     * bottom, so the min-month case wins over a selected date that lies after today.
     */
    private class MonthStateCollector(
        private val downstream: FlowCollector<InrSelectDateState>,
        private val model: InrSelectDateViewModel,
        private val date: LocalDate,
        private val monthKey: MonthKey?
    ) : FlowCollector<HistoryTarget> {
        override suspend fun emit(value: HistoryTarget) {
            downstream.emit(
                model.run {
                    // The target's start date is passed as minDate to every branch, and its month
                    // decides the first branch.
                    val minDate = value.startDate
                    with(rangeHelper) {
                        val today = dtUtils.date
                        val defaultMonth = today.toYearMonth()
                        date.toYearMonth().let { selectedMonth ->
                            (monthKey ?: selectedMonth).let {
                                minDate.toYearMonth().let { minMonth ->
                                    when {
                                        // shown month is not after the min month: show the min month
                                        it <= minMonth -> buildDayItem(
                                            initialDate = date,
                                            minDate = minDate,
                                            minMonth = minMonth,
                                            isCurrentMonth = false,
                                            isCurrentDate = defaultMonth != minMonth
                                        )

                                        // select today in the month of the selected date
                                        date.isAfter(today) -> buildDayItem(
                                            initialDate = today,
                                            minDate = minDate,
                                            minMonth = selectedMonth,
                                            isCurrentDate = false
                                        )

                                        // shown month is the current month
                                        it == defaultMonth -> buildDayItem(
                                            initialDate = date,
                                            minDate = minDate,
                                            minMonth = it,
                                            isCurrentDate = false
                                        )

                                        // min month lies before the current month
                                        minMonth < defaultMonth -> buildDayItem(
                                            initialDate = date,
                                            minDate = minDate,
                                            minMonth = it
                                        )

                                        // otherwise use today's month with the selected day
                                        else -> buildDayItem(
                                            initialDate = date.run {
                                                // This else branch runs only when the shown month is
                                                // after minMonth and minMonth is not before today's
                                                // month, so the shown month lies after today's. The
                                                // selected day is moved into today's month and
                                                // clamped to its length: selected day 31 with today
                                                // in a 30-day month gives day 30.
                                                val todayDay = today.dayOfMonth
                                                val selectedDay = dayOfMonth
                                                when (todayDay) {
                                                    selectedDay -> today

                                                    else -> LocalDate.of(
                                                        today.year, today.monthValue, minOf(selectedDay, today.lengthOfMonth())
                                                    )
                                                }
                                            },
                                            minDate = minDate,
                                            minMonth = it,
                                            isCurrentDate = false
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * Cold wrapper that pairs the HistoryTarget stream with the date and month the state is built
     * for.
     */
    private class MonthStateFlow(
        private val upstream: Flow<HistoryTarget>,
        private val model: InrSelectDateViewModel,
        private val date: LocalDate,
        private val monthKey: MonthKey?
    ) : Flow<InrSelectDateState> {
        override suspend fun collect(collector: FlowCollector<InrSelectDateState>) {
            upstream.collect(MonthStateCollector(collector, model, date, monthKey))
        }
    }

    private class MonthDateMapper(
        private val model: InrSelectDateViewModel,
        private val date: LocalDate
    ) : Function<MonthKey?, LiveData<InrSelectDateState>> {
        /**
         * Called by the inner switchMap for each SELECTED_MONTH value. The returned LiveData
         * collects the repository flow in viewModelScope's context once it has an active observer.
         */
        override fun apply(monthKey: MonthKey?): LiveData<InrSelectDateState> {
            return model.run {
                (repository.observe() as Flow<HistoryTarget>)
                    .let { flow ->
                        MonthStateFlow(
                            upstream = flow,
                            model = model,
                            date = date,
                            monthKey = monthKey
                        )
                    }
                    .asLiveData(viewModelScope.coroutineContext)
            }
        }
    }
}
