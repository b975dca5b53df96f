/*
 * Turns a flow of symptom selection lists into a flow of SymptomsListState. Each list is passed,
 * with the view model's date and saved ids, to the analytics builder.
 */
package app.symptoms

import app.notifications.symptom.SymptomSelection as TextValueState
import app.symptoms.state.SymptomsListState
import com.valvaro.inrange.presentation.features.symptoms.list.SymptomsListMainViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SymptomsListFlow(
    private val upstream: Flow<List<TextValueState>>,
    private val viewModel: SymptomsListMainViewModel
) : Flow<SymptomsListState> {

    class SymptomsListCollector(
        private val downstream: FlowCollector<SymptomsListState>,
        private val viewModel: SymptomsListMainViewModel
    ) : FlowCollector<List<TextValueState>> {
        /**
         * The saved ids are read from savedState on each emission, so later changes are picked up.
         * The value is null when the key is unset.
         */
        override suspend fun emit(value: List<TextValueState>) {
            viewModel.analytics.buildDiagnosisList(
                viewModel.date,
                viewModel.savedState.get<LongArray>("SAVED_IDS"),
                value
            ).also {
                downstream.emit(it)
            }
        }
    }

    /**
     * Each collect subscribes to upstream afresh, so the flow stays cold and does no work until
     * collected.
     */
    override suspend fun collect(collector: FlowCollector<SymptomsListState>) {
        upstream.collect(SymptomsListCollector(collector, viewModel))
    }
}
