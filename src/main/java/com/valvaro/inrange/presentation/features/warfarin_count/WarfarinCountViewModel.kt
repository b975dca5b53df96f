/*
 * Builds the warfarin count screen state from the repository's stored count and a pill value kept
 * in the saved state under "SAVED_PILLS". In init, each change of that saved value restarts a flow
 * over repository.observeCount() through switchMap. PillCountFlow maps that flow to
 * WarfarinCountState and feeds the MediatorLiveData behind state. The firstEmission flag is shared
 * across all of those flows, so only the first state built in the view model's life is flagged as
 * a first run. Back actions go out through a separate event stream.
 */
package com.valvaro.inrange.presentation.features.warfarin_count

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import app.analytics.AnalyticsUtils

import app.warfarin.count.BackAction
import app.warfarin.count.WarfarinCountState

import app.notifications.symptom.WarfarinCount

import app.rallemex.RalleMexBuilder

import livedata.EventLiveData
import domain.warfarin.SaveWarfarinCount
import domain.warfarin.WarfarinCountRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WarfarinCountViewModel(
    @JvmField val savedState: SavedStateHandle,
    private val repository: WarfarinCountRepository,
    @JvmField val preferences: SaveWarfarinCount,
    @JvmField val formatter: RalleMexBuilder,
    private val analyticsUtils: AnalyticsUtils,
) : ViewModel() {

    /**
     * Turns every stored count into the screen state, preferring the pill value
     * kept in the saved state when there is one.
     */
    private class PillCountFlow(
        private val upstream: Flow<WarfarinCount>,
        private val viewModel: WarfarinCountViewModel,
        private val savedPills: Float?
    ) : Flow<WarfarinCountState> {

        /**
         * Each collection wraps the downstream collector, so every upstream count is converted as
         * it arrives; savedPills stays fixed for this flow instance.
         */
        override suspend fun collect(collector: FlowCollector<WarfarinCountState>) {
            upstream.collect(
                PillCountCollector(
                    downstream = collector,
                    viewModel = viewModel,
                    savedPills = savedPills
                )
            )
        }

        private class PillCountCollector(
            private val downstream: FlowCollector<WarfarinCountState>,
            private val viewModel: WarfarinCountViewModel,
            private val savedPills: Float?
        ) : FlowCollector<WarfarinCount> {

            override suspend fun emit(value: WarfarinCount) {
                val pillCount = value.count

                // This is read before the flag is cleared below, so only the very first emission
                // gets true.
                val isFirstRun = viewModel.firstEmission
                val pillDosage: String
                // A saved value wins over the stored count, and with neither the field shows "0";
                // e.g. savedPills null and count 2.5 give "2,5".
                when {
                    savedPills != null -> {
                        pillDosage = when(savedPills) {
                            // -1 is shown as an empty field
                            -1f -> ""
                            else -> savedPills.toFormattedTxt()
                        }
                    }
                    pillCount == null -> pillDosage = "0"
                    else -> pillDosage = pillCount.toFormattedTxt()
                }
                val count = WarfarinCountState(
                    pillDosage,
                    isFirstRun,
                    null,
                    true,
                )

                // The flag is cleared before emitting, so later flows created by switchMap also
                // see false.
                viewModel.firstEmission = false
                downstream.emit(count)
            }

            private fun Float.toFormattedTxt(): String {
                val whole = this.toInt()
                // Whole values drop their decimal part and dots become commas: 3f gives "3" and
                // 2.5f gives "2,5".
                val isDecimal = this - whole != 0f
                return when {
                    isDecimal -> this.toString()
                    else -> whole.toString()
                }.replace(".", ",")
            }
        }
    }

    /**
     * Shared by every PillCountFlow built in init, and true until the first state is emitted.
     */
    @JvmField var firstEmission : Boolean = true

    /** The saved state the screen writes the typed count to ("SAVED_PILLS"). */
    @JvmField val savedStateHandle: SavedStateHandle = savedState

    /** The analytics the save reports to (OnSaveClickErrorContinuation). */
    @JvmField val analytics: AnalyticsUtils = analyticsUtils

    /**
     * Only the source added in init writes this; observers read it through the read-only state.
     */
    @JvmField val mutableState = MediatorLiveData<WarfarinCountState>()
    @JvmField val state: LiveData<WarfarinCountState> = mutableState

    init {
        // When SAVED_PILLS changes, switchMap drops the previous LiveData and builds one from a
        // new flow carrying the new value, collected in viewModelScope's coroutine context.
        mutableState.addSource(
            savedState.getLiveData<Float?>("SAVED_PILLS", null).switchMap { savedPills ->
                PillCountFlow(repository.observeCount(), this, savedPills).asLiveData(
                    viewModelScope.coroutineContext
                )
            }
        ) { mutableState.value = it }
    }


    /**
     * Back actions are posted here and exposed read-only as events.
     */
    @JvmField val pendingEvents = EventLiveData<BackAction>()
    @JvmField val events: LiveData<BackAction> = pendingEvents
}
