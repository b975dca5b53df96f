package com.valvaro.inrange.presentation.features.profile.reange_inr_change

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import app.result.DateInfo
import device.ObserveDeviceUseCase
import device.StorageCleanupUseCase
import app.notifications.symptom.Dated
import app.time.ResourceStrings
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import observing.start
import app.navigation3.NavigationOutcome
import app.navigation3.RangeChangeState
import inrange.schedule.UpdateInrSchedule
import inrange.schedule.UpdateInrScheduleSuggest
import app.navigation3.nextDate
import app.navigation3.dayMonthFormatter
import kotlinx.coroutines.flow.Flow

internal class RangeInrChangeViewModel(
    observeDevice: ObserveDeviceUseCase,
    updateSuggest: UpdateInrScheduleSuggest,
    private val inrUpdater: UpdateInrSchedule,
    private val inrRepository: StorageCleanupUseCase,
    componentFactory: ResourceStrings,
    private val dtUtils: DateInfo,
    ioDispatcher: CoroutineDispatcher,
) : BaseViewModel<NavigationOutcome>() {

    /**
     * Emits null while no schedule is available. Otherwise it emits the next date formatted with
     * the factory's day-month formatter.
     */
    val nextDateState: LiveData<RangeChangeState?> = (observeDevice.observe() as Flow<Dated?>)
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

    /** The navigation events of the screen (the same instance as events). */
    @JvmField
    val navigation: LiveData<NavigationOutcome> = events

    /** Back press or an outcome the screen reports. */
    fun onNavigationOutcome(outcome: NavigationOutcome) {
        sendEvent(outcome)
    }

    /** Takes the suggested date as the next INR date; the screen closes when the update ends. */
    fun onConfirmClick() {
        inrUpdater(UpdateInrSchedule.Params()).onCompletion {
            sendEvent(NavigationOutcome.SUCCESS)
        }.launchIn(viewModelScope)
    }

    /** Keeps the current date: drops the suggestion; the screen closes when that ends. */
    fun onCancelClick() {
        inrRepository(Unit).onCompletion {
            sendEvent(NavigationOutcome.SUCCESS)
        }.launchIn(viewModelScope)
    }
}
