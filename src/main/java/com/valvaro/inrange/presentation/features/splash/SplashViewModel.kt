/*
 * On creation, sets and schedules alarms, then requests the account-setup destination and
 * republishes each result as a one-shot event through state. Everything runs in one coroutine, so
 * the alarm calls finish before the destination is requested.
 */
package com.valvaro.inrange.presentation.features.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import alarm.AlarmManager2
import livedata.EventLiveData
import app.interactor.AccountSetupUseCase
import app.result.AppLogger
import kotlinx.coroutines.launch

class SplashViewModel(
    val repository: AccountSetupUseCase,
    val alarmManager: AlarmManager2,
    val logger: AppLogger
) : ViewModel() {
    private val mutableState = EventLiveData<AccountSetupUseCase.SetupError>()
    val state: EventLiveData<AccountSetupUseCase.SetupError> = mutableState

    init {
        viewModelScope.launch {
            logger.info("Set Alarms")
            alarmManager.setAlarms(null)
            alarmManager.scheduleNext()

            logger.info("Request destination")

            // collect suspends until the flow completes, and each emission replaces the event
            // value so observers see every result in turn.
            repository.getDestination(AccountSetupUseCase.SetupParams(false)).collect {
                mutableState.value = it
            }
        }
    }
}
