/*
 * Drives a device-picking screen by exposing scan results as LiveData, turning sensor state
 * changes into UI events and reacting to device stream outcomes. Two collectors are launched in
 * viewModelScope at construction, and each observed source then gets an emitDefault call. The
 * nullable connectedDevice is shared state: while it is null, scan results pass through and sensor
 * checks run, and once it is set both are skipped. A failed scan shows its reason, saves the
 * current connectedDevice, and sends DismissEvent when that save flow ends.
 */
package inrange.features.deviceconnect.connectlist

import androidx.lifecycle.asLiveData
import app.dialogs.emitDefault
import app.dialogs.getCurrent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.notifications.symptom.NamedOption
import app.notifications.symptom.SensorsState
import app.ui.events.UiEvent
import app.ui.events.UiEvent.CloseEvent
import app.ui.events.UiEvent.DismissEvent
import app.ui.events.UiEvent.NavigateBackEvent
import app.ui.events.UiEvent.RefreshEvent
import app.ui.events.UiEvent.RetryEvent
import app.ui.events.UiEvent.ShowMessageEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import device.DeviceStreamUseCase
import device.DeviceStreamUseCase.ScanResult.Ready.INSTANCE as Ready
import device.DeviceStreamUseCase.ScanResult.ScanFailed
import device.DeviceStreamUseCase.ScanResult.Started.INSTANCE as Started
import device.DeviceStreamUseCase.ScanResult.Stopped.INSTANCE as Stopped
import device.ManagerActionUseCase
import device.SaveDeviceUseCase
import device.ScanDevicesUseCase
import device.SessionStore
import device.StorageCleanupUseCase
import app.result.AppLogger
import base.BaseViewModel
import base.UnitSyncInteractor as DeviceRepository
import sensors.SensorsStateObservable

class DeviceConnectListViewModel(
    sensorsStateChangedObservable: SensorsStateObservable,
    scanDevicesUseCase: ScanDevicesUseCase,
    deviceStreamUseCase: DeviceStreamUseCase,

    private val sensorsState: DeviceRepository,
    private val sensorsReadyRequest: DeviceRepository,
    private val initRequest: ManagerActionUseCase,
    val deviceConnectSource: SessionStore,
    internal val pendingSource: StorageCleanupUseCase,
    internal val connectionSource: SaveDeviceUseCase,
    private val logger: AppLogger,
) : BaseViewModel<UiEvent>() {

    /**
     * Read by the scan filter, by handleSensorsState and by the save params on a failed scan; null
     * means no device has been chosen yet.
     */
    var connectedDevice: NamedOption? = null

    /**
     * Starts as true, so the empty state holds until the first scan result arrives.
     */
    private val noDevicesMutable = MutableLiveData(true)
    val noDevicesState: MutableLiveData<Boolean> = noDevicesMutable

    // Scan results are ignored once a device has been chosen
    val devices = scanDevicesUseCase
        .observe()
        .filter { connectedDevice == null }
        .onEach {
            log("New devices before choosing device = $it")
            // A null or empty list sets true, and a list with any entry sets false.
            noDevicesMutable.value = (it as List<*>?).isNullOrEmpty()
        }
        .asLiveData(viewModelScope.coroutineContext)

    /** The sensors-state checks; cancelled once a device is chosen. */
    val job: Job

    init {
        scanDevicesUseCase.emitDefault()

        job = sensorsStateChangedObservable.observe()
            .onEach { handleSensorsState() }
            .launchIn(viewModelScope)
        sensorsStateChangedObservable.emitDefault()

        deviceStreamUseCase.observe()
            .onEach {
                log("New device init status = $it")
                when (it) {
                    Started, Stopped -> Unit
                    Ready -> sendEvent(NavigateBackEvent)
                    is ScanFailed -> {
                        sendEvent(ShowMessageEvent(it.reason))
                        initRequest.getCurrent()
                        connectionSource(SaveDeviceUseCase.SaveDeviceParams(connectedDevice))
                            .onCompletion { sendEvent(DismissEvent) }
                            .collect()
                    }
                }
            }
            .launchIn(viewModelScope)
        deviceStreamUseCase.emitDefault()
    }

    /**
     * Only the first failing check sends an event, in the order permission, location, Bluetooth.
     * For example, with permission granted and both location and Bluetooth off, only RetryEvent is
     * sent.
     */
    fun handleSensorsState() {
        if (connectedDevice == null) {
            val state = sensorsState.getCurrent() as SensorsState
            log("Sensors state = $state")
            if (!state.hasLocationsOrBTPermission) {
                sendEvent(RefreshEvent)
            } else if (!state.locationsEnabled) {
                sendEvent(RetryEvent)
            } else if (!state.bluetoothEnabled) {
                sendEvent(CloseEvent)
            }
            // All four flags must hold for sensorsReadyRequest. Any false flag routes to
            // initRequest, including a false bluetoothExists on its own, which sends no event
            // above.
            if (state.bluetoothExists && state.bluetoothEnabled && state.hasLocationsOrBTPermission && state.locationsEnabled) {
                sensorsReadyRequest.getCurrent()
            } else {
                initRequest.getCurrent()
            }
        }
    }

    fun log(message: String) {
        logger.getChannel("DEVICE_CONNECT_LIST_VIEW_MODEL").info(message)
    }
}
