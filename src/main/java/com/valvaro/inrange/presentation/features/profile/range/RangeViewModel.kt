/*
 * Lists the InrTier target ranges for a range-picking screen and starts the save. The saved
 * "SELECTED_ITEM_ID" feeds a switchMap that wraps the repository's observed HistoryTarget in a
 * flow. Each emission maps every tier to an item and marks either the saved ID or the profile's
 * tier as selected. onSaveClick hands the view model to saveClickJob, which reads state through
 * the getters below.
 */
package com.valvaro.inrange.presentation.features.profile.range

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.time.ResourceStrings
import app.dialogs.AppUiUtils
import app.dialogs.AppUtils
import app.domain.interactor2.ProfileRepository
import app.domain.interactor2.SaveTargetRange
import app.labels.TierLabels
import livedata.EventLiveData
import app.notifications.symptom.HistoryTarget
import app.notifications.symptom.InrTier
import app.result.DateInfo
import inrange.schedule.RangeStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import cyrarel.range.RangeAction
import cyrarel.range.RangeItemState
import app.profile.range.saveClickJob
import kotlinx.coroutines.launch

class RangeViewModel(
    @JvmField val savedState: SavedStateHandle,
    private val repository: ProfileRepository,
    private val rangeSource: SaveTargetRange,
    val rangeStore: RangeStore,
    private val resources: ResourceStrings,
    private val dtUtils: DateInfo,
) : ViewModel() {
    /**
     * This is the one event source for the screen, which observes it read-only as selection.
     */
    val mutableSelection = EventLiveData<RangeAction>()

    /**
     * Each new saved ID replaces the LiveData, so the repository flow is collected again with that
     * ID.
     */
    @JvmField
    val items: LiveData<List<RangeItemState>> =
        savedState.getLiveData<Long?>("SELECTED_ITEM_ID", null)
    .switchMap { id ->
        (repository.observe() as Flow<HistoryTarget>).let { repo ->
            AppUtils.asLiveData(RangeFlow(repo, this, id), viewModelScope.coroutineContext) as LiveData<List<RangeItemState>>
        }
    }

    @JvmField
    val selection: LiveData<RangeAction> = mutableSelection

    /** The names the save job reads the saved state, the save use case and the clock by. */
    val savedStateHandle: SavedStateHandle get() = savedState
    val saveTargetRange: SaveTargetRange get() = rangeSource
    val dateTimeUtils: DateInfo get() = dtUtils

    /** Saves the selected target range, then asks to confirm or goes back. */
    fun onSaveClick() {
        // The job runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch { saveClickJob(this@RangeViewModel) }
    }

    init {
        AppUiUtils.emitDefault(repository)
    }

    private class RangeFlow(
        private val upstream: Flow<HistoryTarget>,
        private val model: RangeViewModel,
        private val selectedId: Long?,
    ) : Flow<List<RangeItemState>> {

        override suspend fun collect(collector: FlowCollector<List<RangeItemState>>) {
            upstream.collect(RangeCollector(collector, model, selectedId))
        }

        private class RangeCollector(
            private val collector: FlowCollector<List<RangeItemState>>,
            private val model: RangeViewModel,
            private val selectedId: Long?,
        ) : FlowCollector<HistoryTarget> {

            /**
             * If selectedId equals tier B's code, only B is marked, even when the profile's tier
             * is A. If selectedId is null, the tier equal to value.tier is marked. An ID that
             * matches no code marks nothing. Items follow the enum declaration order.
             */
            override suspend fun emit(value: HistoryTarget) {
                InrTier.values().map { tier ->
                    RangeItemState(
                        tier.code,
                        TierLabels.labelOf(tier),
                        // A saved selection takes precedence over the profile's target range.
                        selectedId?.let { tier.code == it } ?: (tier == value.tier)
                    )
                }.let { items ->
                    collector.emit(items)
                }
            }
        }
    }
}
