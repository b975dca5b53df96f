package com.valvaro.inrange.presentation.features.profile.reange_inr_change

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import app.result.DateInfo
import device.ObserveDeviceUseCase
import device.StorageCleanupUseCase
import app.notifications.symptom.Dated
import app.core.factory.ComponentFactory2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import observing.start
import app.navigation3.NavigationOutcome
import app.navigation3.RangeChangeState
import inrange.schedule.UpdateInrSchedule
import inrange.schedule.UpdateInrScheduleSuggest
import usecase.invoke

internal class RangeInrChangeViewModel(
    observeDevice: ObserveDeviceUseCase<Dated?>,
    updateSuggest: UpdateInrScheduleSuggest,
    private val inrUpdater: UpdateInrSchedule,
    private val inrRepository: StorageCleanupUseCase,
    componentFactory: ComponentFactory2,
    private val dtUtils: DateInfo,
    ioDispatcher: CoroutineDispatcher,
) : BaseViewModel<NavigationOutcome>() {

    /**
     * Emits null while no schedule is available. Otherwise it emits the next date formatted with
     * the factory's day-month formatter.
     */
    val nextDateState: LiveData<RangeChangeState?> = observeDevice.observe()
        .map { schedule ->
            componentFactory.run {
                schedule?.let { RangeChangeState(it.nextDate.format(dayMonthFormatter)) }
            }
        }
        .flowOn(ioDispatcher)
        .asLiveData(viewModelScope.coroutineContext)

    init {
        // Starts the source that nextDateState observes.
        observeDevice.start()
        // Runs once per ViewModel with the current date. The flow is cancelled with viewModelScope
        // when the ViewModel is cleared.
        updateSuggest(UpdateInrScheduleSuggest.Params(dtUtils.date)).launchIn(viewModelScope)
    }
}
