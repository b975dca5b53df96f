package inrange.features.evveria

import app.dialogs.getCurrent
import app.dialogs.toFlow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.s_2
import app.domain.interactor.SubjectInteractor
import app.domain.interactor.invoke
import device.DeviceStatusFlowUseCase.DeviceStatus
import device.DeviceStatusFlowUseCase.DeviceStatus.Connected
import device.DeviceStatusFlowUseCase.DeviceStatus.Error
import device.DeviceStatusFlowUseCase.DeviceStatus.Paused
import device.DeviceStatusFlowUseCase.DeviceStatus.Timeout
import device.ManagerActionUseCase
import device.SessionStore
import device.StorageCleanupUseCase
import app.state.HistoryState
import app.result.AppLogger
import app.result.DateInfo
import app.result.InvokeError
import base.BaseViewModel
import yf.DeviceRepository

class EvveRiaViewModel(
    bluetoothStateObservable: SubjectInteractor<Unit, Boolean>,
    transferObservable: SubjectInteractor<Unit, DeviceStatus>,
    managerAction: ManagerActionUseCase,

    private val releaseHandle: DeviceRepository,
    private val transferSource: SessionStore,
    private val bluetoothSource: StorageCleanupUseCase,
    private val logger: AppLogger,
    private val dtUtils: DateInfo,
) : BaseViewModel<HistoryState>() {

    init {
        // Runs once at construction, before either observer is attached.
        managerAction.getCurrent()

        bluetoothStateObservable.observe()
            .onEach {
                s_2.c(logger.getChannel("DEVICE_TRANSMIT_VIEW_MODEL"), "Bluetooth enabled = $it")
                when (it) {
                    // Collecting inside onEach holds back the next bluetooth state until this
                    // request flow ends. Only InvokeError results send Content; other values are
                    // ignored.
                    true -> transferSource(SessionStore.Request(null))
                        .collect { value ->
                            when (value) {
                                is InvokeError -> sendEvent(HistoryState.Content)
                            }
                        }
                    false -> {
                        // Loading is sent before cleanup starts, and cleanup is awaited before the
                        // next bluetooth state is handled.
                        sendEvent(HistoryState.Loading)
                        bluetoothSource.toFlow().collect()
                    }
                }
            }
            .launchIn(viewModelScope)

        transferObservable.observe()
            .onEach {
                s_2.c(logger.getChannel("DEVICE_TRANSMIT_VIEW_MODEL"), "On receive transfer event = $it")
                when (it) {
                    Connected -> sendEvent(HistoryState.Initial)
                    // The date is read when the Paused event arrives, not when the screen opens.
                    Paused -> sendEvent(HistoryState.HistoryDetailsNavigation(dtUtils.getDate()))
                    Error -> sendEvent(HistoryState.Failure)
                    Timeout -> sendEvent(HistoryState.Content)
                    else -> Unit
                }
            }
            .launchIn(viewModelScope)
    }

    override fun onCleared() {
        releaseHandle.getCurrent()
    }
}
