package com.valvaro.inrange.presentation.features.authorization.diagnosis

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.compat.state.CompatibilitySearchState
import livedata.EventLiveData
import formatting.RecordFormatter
import interactor.DiagnosisRepository
import app.domain.interactor2.SaveDiagnosis
import app.compat.model.AlwaysEqualState
import app.compat.model.CompatibilityItem
import app.compat.model.RegDiagnosisAction
import app.compat.model.RegDiagnosisBottomState
import app.compat.model.RegDiagnosisItemState
import app.compat.model.RegDiagnosisMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.lifecycle.ViewModelKt
import app.notifications.symptom.ConditionCode
import app.notifications.symptom.SymptomGroup
import app.dialogs.AppUiUtils
import app.dialogs.AppUtils

class RegDiagnosisViewModel(
	private val editCache: CompatibilitySearchState,
	private val repository: DiagnosisRepository,
	private val dateFormatter: SaveDiagnosis,
	private val settings: RegDiagnosisMapper
) : ViewModel() {
	
	
	//region Communication
	private val stateSource: EventLiveData<RegDiagnosisAction> = EventLiveData()
	
	/**
	 * Each new selection replaces the previous inner LiveData, so the repository flow is collected
	 * again on every selection change.
	 */
	val state: LiveData<List<CompatibilityItem>> = Transformations.switchMap(editCache.conditions) { selection ->
		val groups: Flow<SymptomGroup?> = (this@RegDiagnosisViewModel.repository.observe())
		AppUtils.asLiveData(DiagnosisStateFlow(groups, selection, this@RegDiagnosisViewModel), ViewModelKt.getViewModelScope(this@RegDiagnosisViewModel).coroutineContext)
	}
	
	val events: EventLiveData<RegDiagnosisAction> = stateSource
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
					add(AlwaysEqualState)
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
