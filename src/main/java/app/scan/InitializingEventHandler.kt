package app.scan

import app.bluetooth.gatt.GattState
import app.bluetooth2.ConnectionUtils
import com.medlinks.lantedex.R
import device.DeviceStreamUseCase
import no.nordicsemi.android.ble.livedata.state.ConnectionState

/**
 * Maps a GATT event plus the connection state to a scan result. Side effects such as bonding,
 * saving and disconnect cleanup run before the result is returned.
 */
suspend fun TransmitScope.initializingEventHandler(
    deviceEvent: GattState,
    connectState: ConnectionState
) =
    connector.run {
        deviceStorage.run {

            logTransmit(
                "Device event = $deviceEvent, connectState = ${
                    ConnectionUtils.stateToString(connectState)
                }"
            )

            when (deviceEvent) {
                is GattState.Idle -> {
                    DeviceStreamUseCase.ScanResult.Started
                }
                is GattState.Connecting -> when (connectState) {
                    is ConnectionState.Disconnected -> {
                        // A disconnect while connecting tears the link down first, then reports
                        // why it failed.
                        disconnect()
                        onDisconnectComplete()
                        mapDisconnectedState(connectState)
                    }
                    else -> DeviceStreamUseCase.ScanResult.Stopped
                }
                is GattState.BondSuccess -> {
                    // If there is no session device address, nothing is marked bonded, but the
                    // result is still Stopped.
                    session.device?.address?.let {
                        markBonded(it)
                    }
                    DeviceStreamUseCase.ScanResult.Stopped
                }
                is GattState.BondFailed -> {
                    markBondFailed()
                    DeviceStreamUseCase.ScanResult.Stopped
                }
                is GattState.Data -> {
                    saveDevice(
                        deviceEvent.model,
                        deviceEvent.serial,
                        deviceEvent.id,
                        deviceEvent.revision,
                        true
                    )
                    // Flushed only after the device details have been saved.
                    analyticsUtils.flush()
                    DeviceStreamUseCase.ScanResult.Stopped
                }
                is GattState.Disconnect -> when (connectState) {
                    is ConnectionState.Disconnected -> {
                        onDisconnectComplete()
                        // When a bonded address is stored, this disconnect yields Ready. Without
                        // one, it is reported as a scan failure.
                        if (getBondedAddress() == null) {
                            mapDisconnectedState(connectState)
                        } else {
                            DeviceStreamUseCase.ScanResult.Ready
                        }
                    }
                    else -> DeviceStreamUseCase.ScanResult.Stopped
                }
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
