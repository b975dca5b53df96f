/*
 * Keeps the add-measure screen's state tied to a selected date stored in the saved-state handle
 * under "SELECTED_DATE". A MediatorLiveData follows that saved entry through SelectedDateObserver.
 * A stream of current-date changes is adapted from MarkTime to LocalDate by DateFlow and
 * DateFlowCollector, and it updates the state's isToday flag when the day changes.
 */
package com.valvaro.inrange.presentation.features.inr.add

import app.analytics.AnalyticsUtils
import app.inr.state.DateTextUtils as e0_2
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import datechange.DateChangedObserver
import app.history3.HistoryRefreshObservable
import app.domain.interactor.ChannelSenderInteractor
import app.ui.inradd.InrAddEvent
import app.ui.inradd.InrAddState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import livedata.EventLiveData
import app.measure.SaveInrMeasure
import app.ui.inradd.SelectedDateObserver
import org.threeten.bp.LocalDate
import time.MarkTime
import app.result.DateInfo

class InrAddViewModel(
    @JvmField val savedState: SavedStateHandle,
    @JvmField val config: SaveInrMeasure,
    private val historyRefreshObservable: HistoryRefreshObservable,
    @JvmField val navigationHelper: e0_2,
    dtUtils: DateInfo,
    @JvmField val analyticsUtils: AnalyticsUtils,
    dateChangedObserver: DateChangedObserver,
) : ViewModel() {
    @JvmField val events = EventLiveData<InrAddEvent>()
    @JvmField val mutableDateState = MediatorLiveData<InrAddState>()
    @JvmField val dateState = mutableDateState
    @JvmField val eventFlow = events
    @JvmField val historyRefresh = ChannelSenderInteractor(historyRefreshObservable)

    init {
        mutableDateState.addSource(
            savedState.getLiveData<LocalDate>("SELECTED_DATE"),
            SelectedDateObserver(mutableDateState, this),
        )
        // The default is written only when the key is absent, so a date restored from saved state
        // survives recreation; because it is written after addSource, the value reaches the
        // mediator through the same saved-state LiveData.
        if (!savedState.contains("SELECTED_DATE")) savedState["SELECTED_DATE"] = dtUtils.getDate()
        // Re-evaluates whether the selected date is today whenever the current date changes
        DateFlow(dateChangedObserver.observe())
            .onEach { markTime ->
                val currentState = dateState.value
                // Until the mediator holds a state, date changes are ignored.
                if (currentState != null) {
                    val isToday = markTime.isEqual(savedState.get<LocalDate>("SELECTED_DATE"))
                    // Publishes only on a real change: e.g. the state says isToday=true, the
                    // selected date is the 5th and the new current date is the 6th, so isEqual
                    // gives false and the state is updated.
                    if (currentState.isToday != isToday) {
                        currentState.apply { this.isToday = isToday }
                        // The same object is reassigned because mutating it in place does not
                        // notify observers.
                        mutableDateState.value = currentState
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Wraps a downstream LocalDate collector and converts each MarkTime before passing it on.
     */
    class DateFlowCollector(
        private val collector: FlowCollector<LocalDate>,
    ) : FlowCollector<MarkTime> {
        override suspend fun emit(value: MarkTime) {
            collector.emit(value.toLocalDate())
        }

    }

    /**
     * Each collect subscribes to the wrapped MarkTime flow anew and emits one LocalDate per
     * MarkTime.
     */
    class DateFlow(
        private val flow: Flow<MarkTime>,
    ) : Flow<LocalDate> {
        override suspend fun collect(collector: FlowCollector<LocalDate>) {
            flow.collect(DateFlowCollector(collector))
        }
    }

}
