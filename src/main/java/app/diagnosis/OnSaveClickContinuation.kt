package app.diagnosis

import androidx.lifecycle.viewModelScope
import com.valvaro.inrange.presentation.features.profile.diagnosis.DiagnosisViewModel
import app.ui.diagnosis.DiagnosisAction
import domain.toFlow as invokeAsFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import app.notifications.symptom.ConditionCode
import app.domain.interactor2.SaveDiagnosis

internal class OnSaveClickContinuation(private val viewModel: DiagnosisViewModel) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /** The form the Java save handler launches: (view model, no parent continuation). */
    constructor(viewModel: DiagnosisViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(viewModel)

    /** Runs [run] as the launched coroutine's body. */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(continuation)

    suspend fun run(): Unit {
        val loadedValues = viewModel.dataSource.fetch()
        // Saved-state values take precedence over loaded ones. CUSTOM is left out of the ids
        // because its text goes separately as the label.
        val ids = viewModel.savedState.get<List<Long>>("SAVED_IDS")
            ?: loadedValues?.symptoms?.filter { it != ConditionCode.CUSTOM }?.map {
                it.code
            } ?: emptyList()
        val otherValue = viewModel.savedState.get<String>("SAVED_CUSTOM")
            ?: loadedValues?.label
        // Blank custom text counts as missing and is sent as null.
        if ((ids.isEmpty() && otherValue.isNullOrBlank())) {
            viewModel.actions.post(DiagnosisAction.DIAGNOSIS_IS_EMPTY)
        } else {
            // The save is launched in viewModelScope, so run() returns before it ends; GO_BACK is
            // posted only when the flow completes without an error.
            viewModel.saveDiagnosis.invokeAsFlow(
                SaveDiagnosis.Params(ids, otherValue.takeIf { !it.isNullOrBlank() })
            ).onCompletion { cause ->
                if (cause == null) viewModel.actions.post(DiagnosisAction.GO_BACK)
            }.catch {
            }.launchIn(viewModel.viewModelScope)
        }
    }
}
