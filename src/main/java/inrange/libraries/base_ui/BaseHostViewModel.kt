/*
 * Turns two use-case flows into host events posted through the base view model. Both collections
 * run in viewModelScope, so they stop when the view model is cleared.
 */
package inrange.libraries.base_ui

import androidx.lifecycle.viewModelScope
import flows.throttleFirst
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.interactor.ConstantFlowUseCase
import app.interactor.PrefetchUpdateFlagUseCase
import base.BaseViewModel
class BaseHostViewModel(
    logoutObservable: ConstantFlowUseCase,
    criticalUpdateObservable: PrefetchUpdateFlagUseCase
) : BaseViewModel<BaseHostViewModel.HostEvent>() {

    enum class HostEvent {
        LOGOUT, UPDATE
    }

    init {
        // The signals are conflated and passed through throttleFirst with a 1000 ms window before
        // LOGOUT is posted.
        logoutObservable.observe()
            .conflate()
            .throttleFirst(1000L)
            .onEach { postEvent(HostEvent.LOGOUT) }
            .launchIn(viewModelScope)
        
        // Only a flag equal to true posts UPDATE, while false or null post nothing.
        criticalUpdateObservable.observe()
            .filter { it == true }
            .onEach { postEvent(HostEvent.UPDATE) }
            .launchIn(viewModelScope)
    }
}
