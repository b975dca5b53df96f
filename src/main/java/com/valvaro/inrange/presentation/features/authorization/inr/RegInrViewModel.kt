package com.valvaro.inrange.presentation.features.authorization.inr

import app.analytics.AnalyticsUtils
import androidx.lifecycle.MediatorLiveData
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
import androidx.lifecycle.ViewModelKt
import org.threeten.bp.OffsetDateTime

class RegInrViewModel(
	private val editCache: CompatibilitySearchState,
	private val tracker: SaveInrMeasure,
	private val dateTimeHolder: DayItemFactory,
	dtUtils: DateInfo,
	private val analyticsUtils: AnalyticsUtils,
	dateChangedObserver: DateChangedObserver
): ViewModel() {
	
	//region Communication
	private val dateLiveData: MediatorLiveData<RegInrState> = MediatorLiveData()
	private val eventsSource: EventLiveData<DatePickState> = EventLiveData()
	
	val state: MediatorLiveData<RegInrState> = dateLiveData
	val events: EventLiveData<DatePickState> = eventsSource
	//endregion
	
	//region Constructor
	init {
		// State mirrors editCache.details, so every write below goes to the cache and reaches
		// state through this source.
		dateLiveData.addSource(editCache.details) { dateLiveData.value = it }
		// Seeds a date only when the cache holds none, keeping an earlier entry intact.
		if (editCache.details.value == null)
			this@RegInrViewModel.updateDate(dtUtils.getDate())
		// Keeps the "today" flag in sync when the calendar day changes
		InrDateFlow(dateChangedObserver.dateChanges()).onEach { date ->
			state.value?.also { state ->
				val isCurrentDate = DateTimeUtils.dottedDateFormatter.run { LocalDate.parse(state.date, this)!!.isEqual(date) }
				// Writing only on change avoids an extra emission through the mirrored source when
				// the flag is already right.
				if (state.isToday != isCurrentDate)
					this@RegInrViewModel.editCache.details.value = state.copy(isToday = isCurrentDate)
			}
		}.launchIn(ViewModelKt.getViewModelScope(this@RegInrViewModel))
	}
	//endregion
	
	//region Logic
	fun updateDate(date: LocalDate) {
		val buffer = editCache.details.value
		val today = dateTimeHolder.dtUtils.getDate()
		// An existing entry keeps its other fields and only gets the new date and flag.
		editCache.details.value = buffer?.copy(
			date = DateTimeUtils.dottedDateFormatter.format(date),
			isToday = date.isEqual(today)
		) ?: RegInrState(value = -1f, null, true, date = DateTimeUtils.dottedDateFormatter.format(date), isToday = date.isEqual(today))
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
				downstream.emit(value.holder.date)
			}
			
		}
	}
	//endregion
}
