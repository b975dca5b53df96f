/*
 * Runs the INR transfer as a chain of GATT steps and emits its progress into a flow. It waits for
 * one index notification and keeps those bytes, then enables the status, reading and config
 * characteristics and gives reading packets to a PacketCollector that shares a counter and a byte
 * holder with the status listener. On status 0x02 the listener writes either the index or a config
 * request, chosen by the counter. Status 0x04 ends the wait and the held bytes are emitted. A
 * missing characteristic or callback ends the flow early without an error.
 */
package app.bluetooth.gatt

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import no.nordicsemi.android.ble.callback.DataReceivedCallback
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import no.nordicsemi.android.ble.data.Data
import no.nordicsemi.android.ble.ValueChangedCallback
import no.nordicsemi.android.ble.WriteRequest
import utils.GattUuids.CoagCharacteristic

/**
 * Emits DataTransmitting once the index bytes arrive, then DataReceived and Data after status
 * 0x04; any earlier return completes the flow with fewer results.
 */
suspend fun FlowCollector<GattInrResult>.requestInrDataCoroutine(
    delegate: GattDeviceInfoReader,
    enableNotificationsFor: (BluetoothGattCharacteristic) -> WriteRequest,
    enableCallbackFor: (BluetoothGattCharacteristic) -> ValueChangedCallback?,
    notifyOnCharacteristic: (BluetoothGattCharacteristic) -> WriteRequest,
    writeRequestFor: (BluetoothGattCharacteristic, ByteArray) -> WriteRequest
) {
    val indexCharacteristic = delegate.coagulationCharacteristics[CoagCharacteristic.COAG_INDEX]
    // Without the index characteristic nothing is emitted and the flow completes empty.
    if (indexCharacteristic == null) return
    delegate.log("Set and enable COAG_INDEX callback")
    indexCharacteristic.let { characteristic ->
        val callback = enableCallbackFor(characteristic)
        // Suspends until the first index notification; callback!! throws if enableCallbackFor
        // returned null, and that exception leaves the flow.
        val data = suspendCancellableCoroutine<ByteArray?> {
            callback!!.with(object : DataReceivedCallback {
                override fun onDataReceived(device: BluetoothDevice, data: Data) {
                    val bytes = data.value
                    delegate.log("Index char received request = ${bytes?.contentToString()}")
                    // Only the first notification resumes; later ones find the continuation
                    // inactive and are only logged.
                    if (it.isActive) it.resume(bytes)
                }
            })
            // Enabled once the listener is set: a value that comes before it is dropped.
            enableNotificationsFor(characteristic).enqueue()
        }
        // A notification with a null value stops the transfer here, before DataTransmitting.
        val indexForRequest = data ?: return
        emit(GattInrResult.DataTransmitting)

        val statusCharacteristic =
            delegate.coagulationCharacteristics[CoagCharacteristic.COAG_STATUS] ?: return
        delegate.log("Set and enable COAG_STATUS callback")
        statusCharacteristic.let { statusCharacteristic ->
            val statusCallback = enableCallbackFor(statusCharacteristic)
            // Notifications are enabled before the null check, so they stay enabled even when a
            // null status callback makes the function return.
            enableNotificationsFor(statusCharacteristic).enqueue()
            statusCallback ?: return
            val dataCharacteristic =
                delegate.coagulationCharacteristics[CoagCharacteristic.COAG_READING] ?: return
            delegate.log("Set and enable COAG_READING callback")
            dataCharacteristic.let { dataCharacteristic ->
                val dataCallback = enableCallbackFor(dataCharacteristic)
                dataCallback ?: return
                // Shared with PacketCollector and read after status 0x04; if nothing replaces it,
                // Data carries an empty array.
                val dataHolder = Ref.ObjectRef<ByteArray>()
                dataHolder.element = ByteArray(0)
                // The same instance goes to PacketCollector and is read inside the status
                // callback.
                val elementCounter = AtomicInteger(0)

                val writeConfigCharacteristic =
                    delegate.coagulationCharacteristics[CoagCharacteristic.COAG_CONFIG] ?: return
                enableNotificationsFor(writeConfigCharacteristic).enqueue()
                dataCallback.with(
                    PacketCollector(delegate, elementCounter, dataHolder))
                suspendCancellableCoroutine<Unit> {
                    statusCallback.with(object : DataReceivedCallback {
                        override fun onDataReceived(device: BluetoothDevice, data: Data) {
                            // Reads the first byte as unsigned; an empty value gives null, which
                            // matches neither branch.
                            val status = data.getIntValue(Data.FORMAT_UINT8, 0)
                            delegate.log("Status char value = $status")
                            if (status == 0x02) {
                                val index = elementCounter.get()
                                // Worked case: if the counter is 1 when status 0x02 arrives, the
                                // saved index bytes are written back; if it is 3, 01 00 is written
                                // to config instead.
                                if (index == 3) {
                                    val request = byteArrayOf(0x01, 0x00)
                                    delegate.log("Write config done with request = ${request.contentToString()}")
                                    writeRequestFor(writeConfigCharacteristic, request).enqueue()
                                } else {
                                    delegate.log("Write index request = ${indexForRequest.contentToString()}")
                                    writeRequestFor(indexCharacteristic, indexForRequest).enqueue()
                                }
                            } else if (status == 0x04) {
                                delegate.log("End connection with data = ${dataHolder.element.contentToString()}")
                                // This resume is the only exit from the suspension; without status
                                // 0x04 the flow waits until it is cancelled.
                                if (it.isActive) it.resume(Unit)
                            }
                        }
                    })
                    // The readings start once both listeners are set (the meter sends a reading, then
                    // status 0x02): a status that came before the listener was dropped, and the
                    // transfer waited for ever.
                    notifyOnCharacteristic(dataCharacteristic).enqueue()
                }
                // DataReceived is emitted before Data, and neither is emitted until the status
                // wait ends.
                emit(GattInrResult.DataReceived)
                emit(GattInrResult.Data(dataHolder.element))
            }
        }
    }
}

/**
 * The INR transfer as a flow of results, for the GATT callback: indications on the index, status
 * and config characteristics, notifications on the reading characteristic, and writes.
 */
class RequestInrDataCoroutine(
    private val gattConfig: GattDeviceInfoReader,
    private val indicationServiceCallback: (BluetoothGattCharacteristic) -> WriteRequest,
    private val setupServiceCallback: (BluetoothGattCharacteristic) -> ValueChangedCallback?,
    private val enableNotificationCallback: (BluetoothGattCharacteristic) -> WriteRequest,
    private val writeCallback: (BluetoothGattCharacteristic, ByteArray) -> WriteRequest
) {
    /**
     * The flow is cold: each collection runs the whole exchange again, and results are emitted in
     * the collector's coroutine.
     */
    val flow: Flow<GattInrResult> = flow {
        requestInrDataCoroutine(
            gattConfig, indicationServiceCallback, setupServiceCallback, enableNotificationCallback, writeCallback
        )
    }
}
