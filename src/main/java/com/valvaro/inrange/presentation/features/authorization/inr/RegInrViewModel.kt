/*
 * Keeps this step's entry, a dotted date plus an isToday flag, in the shared editCache and mirrors
 * it to the screen. The shared details LiveData is the single source: the mediator copies each
 * value it holds into state, while updateDate and the day-change subscription write only to
 * details. On creation an empty entry is seeded with the current date, and later calendar-day
 * changes, reduced to local dates by InrDateFlow, recompute isToday against the stored date.
 */
package com.valvaro.inrange.presentation.features.authorization.inr

import app.analytics.AnalyticsUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.compat.state.CompatibilitySearchState
import app.result.DateInfo
import app.datetime.DateTimeUtils
import livedata.EventLiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.measure.SaveInrMeasure
import datechange.DateChangedObserver
import org.threeten.bp.LocalDate
import app.compat.filter.DatePickState
import app.compat.filter.DayItemFactory
import app.compat.filter.RegInrState
import androidx.lifecycle.viewModelScope
import app.compat.filter.copy
import org.threeten.bp.OffsetDateTime

class RegInrViewModel(
	@JvmField val editCache: CompatibilitySearchState,
	private val tracker: SaveInrMeasure,
	private val dateTimeHolder: DayItemFactory,
	dtUtils: DateInfo,
	private val analyticsUtils: AnalyticsUtils,
	dateChangedObserver: DateChangedObserver
): ViewModel() {
	
	//region Communication
	private val dateLiveData: MediatorLiveData<RegInrState> = MediatorLiveData()
	@JvmField val eventsSource: EventLiveData<DatePickState> = EventLiveData()
	
	@JvmField val state: MediatorLiveData<RegInrState> = dateLiveData
	@JvmField val events: EventLiveData<DatePickState> = eventsSource

	// The names the step's "next" click reads (app/ui/ClickDispatcher case 1): the entry, its texts, where an
	// error state goes, analytics and the save.
	@JvmField val inrState: LiveData<RegInrState> = dateLiveData
	@JvmField val messages: DayItemFactory = dateTimeHolder
	/**
	 * This is the same object as editCache.details, so a write through it replaces the entry that
	 * state and every alias here expose.
	 */
	@JvmField val inputError: MutableLiveData<RegInrState> = editCache.details
	@JvmField val stateHolder: CompatibilitySearchState = editCache
	@JvmField val analytics: AnalyticsUtils = analyticsUtils
	@JvmField val saveInr: SaveInrMeasure = tracker
	//endregion
	
	//region Constructor
	init {
		// The mediator forwards each details value unchanged; nothing writes dateLiveData
		// directly.
		dateLiveData.addSource(editCache.details) { dateLiveData.value = it }
		// Seeds only when no entry exists, so an entry already held in the shared state is kept.
		if (editCache.details.value == null)
			this@RegInrViewModel.updateDate(dtUtils.getDate())
		// Keeps the "today" flag in sync when the calendar day changes
		InrDateFlow(dateChangedObserver.dateChanges()).onEach { date ->
			state.value?.also { state ->
				val isCurrentDate = DateTimeUtils.getDottedDateFormatter().run { LocalDate.parse(state.date, this)!!.isEqual(date) }
				// Writes only on a change, so repeated day-change emissions do not re-post an
				// identical state.
				if (state.isToday != isCurrentDate)
					this@RegInrViewModel.editCache.details.value = state.copy(isToday = isCurrentDate)
			}
		}.launchIn(this@RegInrViewModel.viewModelScope)
	}
	//endregion
	
	//region Logic
	fun updateDate(date: LocalDate) {
		val buffer = editCache.details.value
		// Today comes from the factory's own date source, not from the constructor's dtUtils.
		val today = dateTimeHolder.dtUtils.getDate()
		// An existing entry keeps its other fields and only date and isToday change; without one,
		// a new entry is built with the fixed first three values.
		editCache.details.value = buffer?.copy(
			date = DateTimeUtils.getDottedDateFormatter().format(date),
			isToday = date.isEqual(today)
		) ?: RegInrState(-1f, null, true, DateTimeUtils.getDottedDateFormatter().format(date), date.isEqual(today))
	}
	//endregion
	
	//region Nested types
	class InrDateFlow(
		private val upstream: Flow<OffsetDateTime>
	) : Flow<LocalDate> {
		override suspend fun collect(collector: FlowCollector<LocalDate>) {
			upstream.collect(InrDateCollector(collector))
		}
		
		private class InrDateCollector(
			private val downstream: FlowCollector<LocalDate>
		) : FlowCollector<OffsetDateTime> {
			override suspend fun emit(value: OffsetDateTime) {
				// Drops the time and offset and keeps the calendar day as seen at that offset.
				downstream.emit(value.toLocalDate())
			}
			
		}
	}
	//endregion
}
