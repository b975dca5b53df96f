package com.valvaro.inrange.presentation.features.authorization.diagnosis

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import app.compat.state.CompatibilitySearchState
import livedata.EventLiveData
import formatting.RecordFormatter
import app.domain.interactor2.ProfileRepository as DiagnosisRepository
import app.domain.interactor2.SaveDiagnosis
import app.compat.model.AlwaysEqualState
import app.compat.model.CompatibilityItem
import app.compat.model.RegDiagnosisAction
import app.compat.model.RegDiagnosisBottomState
import app.compat.model.RegDiagnosisItemState
import app.compat.model.RegDiagnosisMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.lifecycle.viewModelScope
import app.notifications.symptom.ConditionCode
import app.notifications.symptom.SymptomGroup
import app.dialogs.AppUiUtils
import app.dialogs.AppUtils
import app.result.InvokeEmpty
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class RegDiagnosisViewModel(
	val editCache: CompatibilitySearchState,
	private val repository: DiagnosisRepository,
	private val dateFormatter: SaveDiagnosis,
	private val settings: RegDiagnosisMapper
) : ViewModel() {
	
	
	//region Communication
	val stateSource: EventLiveData<RegDiagnosisAction> = EventLiveData()
	
	/**
	 * Each new selection replaces the previous inner LiveData, so the repository flow is collected
	 * again on every selection change.
	 */
	val state: LiveData<List<CompatibilityItem>> = editCache.conditions.switchMap { selection ->
		val groups: Flow<SymptomGroup?> = (this@RegDiagnosisViewModel.repository.observe() as Flow<SymptomGroup?>)
		AppUtils.asLiveData(DiagnosisStateFlow(groups, selection, this@RegDiagnosisViewModel), this@RegDiagnosisViewModel.viewModelScope.coroutineContext) as LiveData<List<CompatibilityItem>>
	}
	
	val events: EventLiveData<RegDiagnosisAction> = stateSource

	/** The list as the screen reads it (= state). */
	val diagnosisList: LiveData<List<CompatibilityItem>> get() = state
	//endregion

	//region Actions
	/** Checks or unchecks the diagnosis [id]; the edited list is kept in the wizard's shared state. */
	fun onDiagnosisClick(id: Long) {
		val items = state.value ?: return
		editCache.conditions.value = items.map {
			if (it is RegDiagnosisItemState && it.id == id) RegDiagnosisItemState(it.id, it.title, !it.isChecked) else it
		}
	}

	/** The patient's own diagnosis text, typed in the bottom row. */
	fun customChanged(text: String) {
		val items = state.value ?: return
		editCache.conditions.value = items.map {
			if (it is RegDiagnosisBottomState) RegDiagnosisBottomState(text, it.isSelected) else it
		}
	}

	/**
	 * Saves the checked diagnoses and the own diagnosis (when its row is checked and not blank) and goes on;
	 * with neither, the screen is told that a diagnosis is needed.
	 */
	fun onNextClick() {
		val items = state.value ?: return
		val ids = items.filterIsInstance<RegDiagnosisItemState>().filter { it.isChecked }.map { it.id }
		val custom = items.filterIsInstance<RegDiagnosisBottomState>().firstOrNull()
			?.takeIf { it.isSelected }?.custom?.takeIf { it.isNotBlank() }
		if (ids.isEmpty() && custom == null) {
			stateSource.value = RegDiagnosisAction.DIAGNOSIS_IS_EMPTY
			return
		}
		dateFormatter(SaveDiagnosis.Params(ids, custom)).onEach {
			if (it is InvokeEmpty) stateSource.value = RegDiagnosisAction.GO_NEXT
		}.launchIn(viewModelScope)
	}
	//endregion
	
	//region Constructor
	init {
		AppUiUtils.emitDefault(this@RegDiagnosisViewModel.repository)
	}
	//endregion
	
	//region Nested types
	class DiagnosisStateFlow(
		private val upstream: Flow<SymptomGroup?>,
		private val items : List<CompatibilityItem>?,
		private val viewModel: RegDiagnosisViewModel,
	) : Flow<List<CompatibilityItem>> {
		/**
		 * Cold flow: every collect subscribes to the repository anew and sends each group through
		 * its own collector.
		 */
		override suspend fun collect(collector: FlowCollector<List<CompatibilityItem>>) {
			upstream.collect(DiagnosisStateCollector(collector, items, viewModel))
		}
		
		private class DiagnosisStateCollector(
			private val downstream: FlowCollector<List<CompatibilityItem>>,
			private val items: List<CompatibilityItem>?,
			private val viewModel: RegDiagnosisViewModel
		) : FlowCollector<SymptomGroup?> {
			override suspend fun emit(value: SymptomGroup?) {
				// Without a cached selection the list is built from every condition, marking the ones in the current group
				val dateObj = items ?: ArrayList<CompatibilityItem>().apply {
					val mapper = viewModel.settings
					// The built list always starts with this entry, then one row per ConditionCode
					// in declaration order, then the bottom state.
					add(AlwaysEqualState.instance)
					// A null group marks no condition and gives the bottom state a null label.
					ConditionCode.values().toList().forEach { condition ->
						add(RegDiagnosisItemState(
							condition.code,
							RecordFormatter.format(condition, mapper.textUtils, ""),
							value?.symptoms?.any { record -> (record.code == condition.code) } ?: false
						))
					}
					add(RegDiagnosisBottomState(value?.label, false))
				}
				
				// A non-null cached selection is emitted unchanged for every group, so later
				// groups never alter it.
				downstream.emit(dateObj)
			}
		}
	}
	//endregion
}
