/*
 * Finds the device-information and coagulation GATT services when a device connects, stores their
 * characteristics in the maps held by manager.gattConfig, and runs the exchange that follows the
 * connection as a coroutine flow. isRequiredServiceSupported fills the two maps,
 * onServicesInvalidated empties them and turns off the subscriptions, and initialize picks one of
 * two request flows based on manager.isAutoConnect. Results from the chosen flow go to
 * manager.connectEvents or manager.disconnectEvents. Any failure emits a fallback state and
 * disconnects. Both flows receive manager.gattConfig, the same object whose maps service discovery
 * fills.
 */
package app.bluetooth.gatt

import no.nordicsemi.android.ble.ReadRequest
import no.nordicsemi.android.ble.ValueChangedCallback
import no.nordicsemi.android.ble.WriteRequest
import no.nordicsemi.android.ble.BleManager
import android.bluetooth.BluetoothGatt
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import app.bluetooth.manager.BaseBleManager
import utils.GattUuids.COAG_SERVICE
import utils.GattUuids.CoagCharacteristic
import utils.GattUuids.DEVICE_INFO_SERVICE
import utils.GattUuids.DeviceCharacteristic

/**
 * Callback handed to the BLE manager; it keeps no state of its own and reads and writes everything
 * through manager.
 */
class BluetoothGattManager2(val manager: BluetoothGattManager) : BaseBleManager.GattCallback() {
    /**
     * Each characteristic found is stored under its enum key, so a repeated discovery overwrites
     * entries rather than duplicating them; a missing service or characteristic is skipped and
     * only shows up in the size check at the end.
     */
    override fun isRequiredServiceSupported(gatt: BluetoothGatt): Boolean = with(manager.gattConfig) {
        val deviceInfoService = gatt.getService(DEVICE_INFO_SERVICE)
        if (deviceInfoService != null) {
            log("Device Service. UUID = $DEVICE_INFO_SERVICE, $deviceInfoService")
            deviceInfoService.getCharacteristic(DeviceCharacteristic.MODEL_NUMBER.uuid)
                ?.also { c ->
                    log("Device Service Model Number Characteristic. UUID = ${DeviceCharacteristic.MODEL_NUMBER.uuid}, $c")
                    deviceInfoCharacteristics[DeviceCharacteristic.MODEL_NUMBER] = c
                }
            deviceInfoService.getCharacteristic(DeviceCharacteristic.SERIAL_NUMBER.uuid)
                ?.also { c ->
                    log("Device Service Serial Number Characteristic. UUID = ${DeviceCharacteristic.SERIAL_NUMBER.uuid}, $c")
                    deviceInfoCharacteristics[DeviceCharacteristic.SERIAL_NUMBER] = c
                }
            deviceInfoService.getCharacteristic(DeviceCharacteristic.SYSTEM_ID.uuid)
                ?.also { c ->
                    log("Device Service System Id Characteristic. UUID = ${DeviceCharacteristic.SYSTEM_ID.uuid}, $c")
                    deviceInfoCharacteristics[DeviceCharacteristic.SYSTEM_ID] = c
                }
            deviceInfoService.getCharacteristic(DeviceCharacteristic.HARDWARE_REVISION.uuid)
                ?.also { c ->
                    log("Device Service Hardware Revision Characteristic. UUID = ${DeviceCharacteristic.HARDWARE_REVISION.uuid}, $c")
                    deviceInfoCharacteristics[DeviceCharacteristic.HARDWARE_REVISION] = c
                }
        }

        // The coagulation service is handled the same way, but its first log line goes to the
        // BLUETOOTH_GATT_DELEGATE channel instead of log.
        val coagService = gatt.getService(COAG_SERVICE)
        if (coagService != null) {
            coagService.let {
                logger.getChannel("BLUETOOTH_GATT_DELEGATE").info("Data Service. UUID = $COAG_SERVICE, $it")
                it.getCharacteristic(CoagCharacteristic.COAG_READING.uuid)
                    ?.also { c ->
                        log("Data Service Reading Characteristic. UUID = ${CoagCharacteristic.COAG_READING.uuid}, $c")
                        coagulationCharacteristics[CoagCharacteristic.COAG_READING] = c
                    }
                it.getCharacteristic(CoagCharacteristic.COAG_INDEX.uuid)
                    ?.also { c ->
                        log("Data Service Index Characteristic. UUID = ${CoagCharacteristic.COAG_INDEX.uuid}, $c")
                        coagulationCharacteristics[CoagCharacteristic.COAG_INDEX] = c
                    }
                it.getCharacteristic(CoagCharacteristic.COAG_STATUS.uuid)
                    ?.also { c ->
                        log("Data Service Status Characteristic. UUID = ${CoagCharacteristic.COAG_STATUS.uuid}, $c")
                        coagulationCharacteristics[CoagCharacteristic.COAG_STATUS] = c
                    }
                it.getCharacteristic(CoagCharacteristic.COAG_CONFIG.uuid)
                    ?.also { c ->
                        log("Data Service Config Characteristic. UUID = ${CoagCharacteristic.COAG_CONFIG.uuid}, $c")
                        coagulationCharacteristics[CoagCharacteristic.COAG_CONFIG] = c
                    }
            }
        }

        // Supported only when every characteristic of both services was found
        val servicesFound = coagulationCharacteristics.size == CoagCharacteristic.values().size
        // Example: if the coagulation service has no COAG_STATUS, that map ends one entry short of
        // CoagCharacteristic.values().size, and the result is false even when the device-info map
        // is complete.
        servicesFound
                &&
                deviceInfoCharacteristics.size == DeviceCharacteristic.values().size
    }

    override fun onServicesInvalidated(): Unit = with(manager.gattConfig) {
        log("Device disconnected")
        // Take a copy first so the subscriptions can still be turned off after the shared maps are
        // emptied; clearing means the next discovery starts from empty maps, which keeps the size
        // check in isRequiredServiceSupported meaningful.
        val localC = coagulationCharacteristics.toMap()
        coagulationCharacteristics.clear()
        deviceInfoCharacteristics.clear()

        // Index, status and config are turned off with disableIndications and the reading with
        // disableNotifications; a key missing from the copy is skipped.
        localC[CoagCharacteristic.COAG_INDEX]
            ?.let { manager.disableIndications(it) }
        localC[CoagCharacteristic.COAG_STATUS]
            ?.let { manager.disableIndications(it) }
        localC[CoagCharacteristic.COAG_CONFIG]
            ?.let { manager.disableIndications(it) }
        localC[CoagCharacteristic.COAG_READING]
            ?.let { manager.disableNotifications(it) }
    }

    /**
     * Each call starts a fresh exchange; any previous job is cancelled first so an earlier flow
     * does not keep running alongside the new one.
     */
    override fun initialize() {
        manager.log("Initialize with init state = ${manager.isAutoConnect}")
        manager.connectJob?.cancel(null)

        // isAutoConnect selects the device-info request path, whose results go to connectEvents,
        // or the data-transfer path, whose results go to disconnectEvents; both produce the flow
        // that is launched at the end.
        val flow = if (manager.isAutoConnect) {
            val requestFlow = RequestDeviceDataCoroutine(
                gattDelegate = manager.gattConfig,
                readCallback = {
                    manager.readCharacteristic(it).apply {
                    }
                },
                enableCallback = { characteristic ->
                    with(manager) {
                        var callback = setNotificationCallback(characteristic)

                        callback
                    }
                },
                disableCallback = {
                    manager.enableIndications(it).apply {
                    }
                }
            )
            // map is used only for its side effect of forwarding each result, so the values it
            // passes on are Unit and nothing else uses them.
            requestFlow.flow
                .map { deviceInfo ->
                    manager.log("Receive device gatt result = $deviceInfo")
                    manager.connectEvents.emit(deviceInfo)
                }
                .catch {
                    // When the upstream flow throws, the error is logged,
                    // GattState.Disconnect.INSTANCE is reported and the link is dropped; catch
                    // completes the flow, so no further results arrive after an error.
                    manager.logger.getChannel("BLUETOOTH_GATT_MANAGER").error(it, "Error when initialize device")
                    manager.connectEvents.emit(GattState.Disconnect.INSTANCE)
                    manager.disconnect()
                }
        } else {
             // Data-transfer path: the callbacks give the coroutine access to the manager's
             // indication, notification-callback, notification and write requests; a write whose
             // characteristic is null falls back to write type 2.
             RequestInrDataCoroutine(
                 gattConfig = manager.gattConfig,
                 indicationServiceCallback = {
                     manager.enableIndications(it).apply {
                     }
                 },
                 setupServiceCallback = { characteristic ->
                     with(manager) {
                         var callback = setNotificationCallback(characteristic)

                         callback
                     }
                 },
                 enableNotificationCallback = {
                     manager.enableNotifications(it).apply {
                     }
                 },
                 writeCallback = { c, data ->
                     manager.writeCharacteristic(
                         c,
                         data,
                        c?.writeType ?: 2
                     ).apply {
                     }
                 }
            )
                .flow
                .map { deviceInfo ->
                    manager.log("Receive inr gatt result = $deviceInfo")
                    manager.disconnectEvents.emit(deviceInfo)
                }
                .catch {
                    // Errors during transfer are logged, reported as GattInrResult.Idle and
                    // followed by a disconnect, in the same way as on the device-info path.
                    manager.logger.getChannel("BLUETOOTH_GATT_MANAGER").error(it, "Error when transmit inr data")
                    manager.disconnectEvents.emit(GattInrResult.Idle)
                    manager.disconnect()
                }
        }

        // launchIn starts collecting in manager's coroutine scope and returns the Job that the
        // next initialize call cancels.
        manager.connectJob = flow.launchIn(manager)
    }

}
