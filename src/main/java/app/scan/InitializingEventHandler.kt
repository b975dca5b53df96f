package app.scan

import app.bluetooth.gatt.GattState
import app.bluetooth2.ConnectionUtils
import com.medlinks.lantedex.R
import device.DeviceStreamUseCase
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import no.nordicsemi.android.ble.livedata.state.ConnectionState

/**
 * Maps a GATT event plus the connection state to a scan result. Side effects such as bonding,
 * saving and disconnect cleanup run before the result is returned.
 */
suspend fun TransmitScope.initializingEventHandler(
    deviceEvent: GattState,
    connectState: ConnectionState
) : DeviceStreamUseCase.ScanResult =
    connector.run {
        deviceStorage.run {

            logTransmit(
                "Device event = $deviceEvent, connectState = ${
                    ConnectionUtils.stateToString(connectState)
                }"
            )

            when (deviceEvent) {
                is GattState.Idle -> {
                    DeviceStreamUseCase.ScanResult.Started.INSTANCE
                }
                is GattState.Connecting -> when (connectState) {
                    is ConnectionState.Disconnected -> {
                        // A disconnect while connecting tears the link down first, then reports
                        // why it failed.
                        disconnect()
                        onDisconnectComplete()
                        mapDisconnectedState(connectState)
                    }
                    else -> DeviceStreamUseCase.ScanResult.Stopped.INSTANCE
                }
                is GattState.BondSuccess -> {
                    // If there is no session device address, nothing is marked bonded, but the
                    // result is still Stopped.
                    bluetoothDevice?.address?.let {
                        setDeviceMac(it)
                    }
                    DeviceStreamUseCase.ScanResult.Stopped.INSTANCE
                }
                is GattState.BondFailed -> {
                    clearDevice()
                    DeviceStreamUseCase.ScanResult.Stopped.INSTANCE
                }
                is GattState.Data -> {
                    saveInitData(
                        deviceEvent.model,
                        deviceEvent.id,
                        deviceEvent.serial,
                        deviceEvent.revision,
                        true
                    )
                    // Logged only after the device details have been saved; pairing ends here.
                    analyticsUtils.logCoaguCheckInit()
                    DeviceStreamUseCase.ScanResult.Ready.INSTANCE
                }
                is GattState.Disconnect -> when (connectState) {
                    is ConnectionState.Disconnected -> {
                        onDisconnectComplete()
                        // When a bonded address is stored, pairing waits for the saved details
                        // (Data). Without one, it is reported as a scan failure.
                        if (getDeviceMac() == null) {
                            mapDisconnectedState(connectState)
                        } else {
                            DeviceStreamUseCase.ScanResult.Stopped.INSTANCE
                        }
                    }
                    else -> DeviceStreamUseCase.ScanResult.Stopped.INSTANCE
                }
                // GattState is a Java class, so the branches above can't be known to cover it.
                else -> DeviceStreamUseCase.ScanResult.Stopped.INSTANCE
            }

        }
    }

private fun TransmitScope.mapDisconnectedState(
    connectState: ConnectionState.Disconnected
): DeviceStreamUseCase.ScanResult.ScanFailed =
    with(textUtils) {
        DeviceStreamUseCase.ScanResult.ScanFailed(
            // Raw disconnect reason codes reported by the BLE library
            when (connectState.reason) {
                4 ->
                    getString(R.string.error_device_not_supported)
                1 ->
                    getString(R.string.error_enable_bluetooth)
                2 ->
                    getString(R.string.error_remove_pairing)
                10 ->
                    getString(R.string.error_no_device)
                else -> getString(R.string.error_try_to_connect_again)
            }
        )
    }

/**
 * Each GATT event handled once, in order, with the connection state it meets: combining the two flows let the
 * meter's Disconnect replace its details (Data) while an earlier event was still being handled.
 */
fun eachEvent(
    events: Flow<GattState>,
    state: StateFlow<ConnectionState>,
    handler: suspend (GattState, ConnectionState) -> DeviceStreamUseCase.ScanResult
): Flow<DeviceStreamUseCase.ScanResult> = events.map { handler(it, state.value) }

/** initializingEventHandler as the suspend function that eachEvent takes from the Java repository. */
class InitializingEventHandler(
    private val scope: TransmitScope,
    // The Java caller passes the lambda's completion, always null.
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (GattState, ConnectionState) -> DeviceStreamUseCase.ScanResult {
    override suspend fun invoke(deviceEvent: GattState, connectState: ConnectionState) =
        scope.initializingEventHandler(deviceEvent, connectState)
}
