/*
 * Builds the item list for a diagnosis-picking screen and holds the events it sends. The saved
 * "SAVED_IDS" list and a focus flag drive two nested switchMaps. Each change in either one starts
 * a new flow over the repository's observed SymptomGroup. A collector turns each value into a
 * header item, one item per ConditionCode and a bottom item for a custom entry. Selection follows
 * the saved IDs when they exist, and otherwise the profile's stored symptoms. One EventLiveData is
 * exposed under three names.
 */
package com.valvaro.inrange.presentation.features.profile.diagnosis

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.compat.model.RegDiagnosisMapper
import app.dialogs.AppUiUtils
import app.dialogs.AppUtils
import app.domain.interactor2.LoadDiagnosis
import app.domain.interactor2.ProfileRepository
import app.domain.interactor2.SaveDiagnosis
import formatting.RecordFormatter
import livedata.EventLiveData
import app.notifications.symptom.ConditionCode
import app.notifications.symptom.SymptomGroup
import app.ui.diagnosis.DiagnosisAction
import app.ui.diagnosis.DiagnosisBottomState
import app.ui.diagnosis.DiagnosisEqualState
import app.ui.diagnosis.DiagnosisItemState
import app.ui.diagnosis.DiagnosisListItem
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn

class DiagnosisViewModel(
    @JvmField val savedState: SavedStateHandle,
    private val repository: ProfileRepository,
    val dataSource: LoadDiagnosis,
    private val preferences: SaveDiagnosis,
    private val resourceHelper: RegDiagnosisMapper,
    private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {
    /**
     * Whether the custom-entry field has focus, starting false; writes through keyboardVisible
     * rebuild the inner LiveData.
     */
    private val focusState = MutableLiveData(false)

    private val mutableState = EventLiveData<DiagnosisAction>()

    /**
     * A new SAVED_IDS value replaces the whole inner chain, and each focus change within it
     * replaces the flow-backed LiveData, so observe() is collected again whenever either input
     * changes.
     */
    private val stateLiveData: LiveData<List<DiagnosisListItem>> =
        savedState.getLiveData<List<Long>?>("SAVED_IDS", null)
    .switchMap { list ->
        focusState.switchMap(DiagnosisStateMapper(this, list)::apply)
    }

    val state: LiveData<DiagnosisAction> = mutableState

    // The names the screen, its handlers and the save step use.
    @JvmField val items: LiveData<List<DiagnosisListItem>> = stateLiveData
    @JvmField val navigation: LiveData<DiagnosisAction> = mutableState
    @JvmField val actions: EventLiveData<DiagnosisAction> = mutableState
    @JvmField val keyboardVisible: MutableLiveData<Boolean> = focusState
    internal val saveDiagnosis get() = preferences

    init {
        AppUiUtils.emitDefault(repository)
    }

    /**
     * One mapper exists per SAVED_IDS value, and it turns each focus value into a new LiveData of
     * list items.
     */
    private class DiagnosisStateMapper(
        private val model: DiagnosisViewModel,
        private val list: List<Long?>?
    ) : Function<Boolean, LiveData<List<DiagnosisListItem>>> {

        override fun apply(input: Boolean?): LiveData<List<DiagnosisListItem>> {
            // A null focus value is treated as no focus.
            val hasFocus = input == true
            @Suppress("UNCHECKED_CAST")
            val data = model.repository.observe() as Flow<SymptomGroup?>
            // flowOn moves the upstream collection and the list building onto ioDispatcher, and
            // the LiveData runs in the view model's scope context.
            return AppUtils.asLiveData(
                DiagnosisItemsFlow(data, model, list, hasFocus).flowOn(model.ioDispatcher),
                model.viewModelScope.coroutineContext
            ) as LiveData<List<DiagnosisListItem>>
        }
    }

    private class DiagnosisItemsFlow(
        private val upstream: Flow<SymptomGroup?>,
        private val model: DiagnosisViewModel,
        private val selectedIds: List<Long?>?,
        private val hasFocus: Boolean
    ) : Flow<List<DiagnosisListItem>> {

        override suspend fun collect(collector: FlowCollector<List<DiagnosisListItem>>) {
            upstream.collect(DiagnosisItemsCollector(collector, model, selectedIds, hasFocus))
        }

        private class DiagnosisItemsCollector(
            private val collector: FlowCollector<List<DiagnosisListItem>>,
            private val model: DiagnosisViewModel,
            private val selectedIds: List<Long?>?,
            private val hasFocus: Boolean
        ) : FlowCollector<SymptomGroup?> {

            /**
             * Each upstream value builds a complete new list, so a single emission always carries
             * the whole screen.
             */
            override suspend fun emit(value: SymptomGroup?) {
                val resourceHelper = model.resourceHelper
                // Saved state takes precedence over what the profile has stored.
                val customSymptomValue = model.savedState.get<String?>("SAVED_CUSTOM") ?: value?.label
                val items: MutableList<DiagnosisListItem> = mutableListOf()
                // The order is fixed: the header, then the codes in enum declaration order, then
                // the custom-entry item last.
                items.add(DiagnosisEqualState.INSTANCE)
                ConditionCode.values().asList().forEach { code ->
                    val codeValue = code.code
                    val label = RecordFormatter.format(code, resourceHelper.textUtils, "")
                    // If selectedIds is [3], only code 3 is marked, even when the profile also
                    // stores code 5, and an empty saved list marks none. If selectedIds is null, a
                    // null value or null symptoms leaves every code unmarked.
                    val isSelected = if (selectedIds != null) selectedIds.contains(codeValue) else value?.symptoms?.any { it.code == codeValue } == true
                    items.add(DiagnosisItemState(codeValue, label, isSelected))
                }
                // The custom text comes from "SAVED_CUSTOM" in saved state, or otherwise from the
                // group's label, and it may be null.
                items.add(DiagnosisBottomState(customSymptomValue, hasFocus))
                collector.emit(items)
            }
        }
    }
}
