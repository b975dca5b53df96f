/*
 * Maps Bluetooth availability and transfer status into HistoryState events for the screen. At
 * construction it runs managerAction once and launches two collectors in viewModelScope, and both
 * log to the same channel. Turning Bluetooth on runs the session request, while turning it off
 * shows loading and runs storage cleanup. releaseHandle is called when the view model is cleared.
 */
package inrange.features.evveria

import app.dialogs.getCurrent
import app.dialogs.toFlow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.domain.interactor.SubjectInteractor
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
import repositories.DeviceRepository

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
        managerAction.getCurrent()

        bluetoothStateObservable.observe()
            .onEach {
                logger.getChannel("DEVICE_TRANSMIT_VIEW_MODEL").info("Bluetooth enabled = $it")
                // Both branches collect inside onEach, so the next Bluetooth value is handled only
                // after the current flow completes. With Bluetooth on, only an InvokeError result
                // sends Content, and other values are ignored.
                when (it) {
                    true -> transferSource(SessionStore.Request(null))
                        .collect { value ->
                            when (value) {
                                is InvokeError -> sendEvent(HistoryState.Content.instance)
                            }
                        }
                    false -> {
                        sendEvent(HistoryState.Loading.instance)
                        bluetoothSource.toFlow().collect()
                    }
                }
            }
            .launchIn(viewModelScope)

        transferObservable.observe()
            .onEach {
                logger.getChannel("DEVICE_TRANSMIT_VIEW_MODEL").info("On receive transfer event = $it")
                // Paused stamps the navigation event with dtUtils.getDate() at the moment the
                // status arrives. Statuses outside these four send nothing.
                when (it) {
                    Connected.INSTANCE -> sendEvent(HistoryState.Initial.instance)
                    Paused.INSTANCE -> sendEvent(HistoryState.HistoryDetailsNavigation(dtUtils.getDate()))
                    Error.INSTANCE -> sendEvent(HistoryState.Failure.instance)
                    Timeout.INSTANCE -> sendEvent(HistoryState.Content.instance)
                    else -> Unit
                }
            }
            .launchIn(viewModelScope)
    }

    override fun onCleared() {
        releaseHandle.getCurrent()
    }
}
