/*
 * Reads the device information characteristics one after another over GATT and returns them as a
 * GattState.Data, logging each step to the BLUETOOTH_GATT_DELEGATE channel. Both maps must be
 * filled before a reader runs, since the readers only look characteristics up in them.
 * readDeviceData turns each characteristic into a request through readRequestFor and suspends
 * until that read's callback resumes it. readAsciiString is the shared step that turns a read
 * value into text and resumes the waiting coroutine.
 */
package app.bluetooth.gatt

import android.bluetooth.BluetoothGattCharacteristic
import app.result.AppLogger
import java.nio.charset.Charset
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import no.nordicsemi.android.ble.data.Data
import no.nordicsemi.android.ble.ReadRequest
import utils.GattUuids.CoagCharacteristic
import utils.GattUuids.DeviceCharacteristic

class GattDeviceInfoReader(
    val logger: AppLogger,
) {

    fun log(logging: String) {
        logger.getChannel("BLUETOOTH_GATT_DELEGATE").info(logging)
    }

    /**
     * Capacity is the enum's count, one slot per characteristic; a key left absent makes its
     * lookup return null.
     */
    val coagulationCharacteristics =
        HashMap<CoagCharacteristic, BluetoothGattCharacteristic>(CoagCharacteristic.values().size)
    val deviceInfoCharacteristics =
        HashMap<DeviceCharacteristic, BluetoothGattCharacteristic>(DeviceCharacteristic.values().size)

    companion object {
        @JvmStatic
        fun readAsciiString(
            delegate: GattDeviceInfoReader,
            data: Data,
            continuation: CancellableContinuation<String>,
            logging: String
        ) {
            // Decodes the raw bytes as ASCII; a null value leaves string null, and toString below
            // then yields the text null.
            val string = data.value?.toString(Charset.forName("ASCII"))
            delegate.log("$logging $string")
            // Checking isActive skips a second resume, which would throw, and skips continuations
            // that were already cancelled.
            if (continuation.isActive) {
                continuation.resume(string.toString())
            }
        }

        @JvmStatic
        suspend fun readDeviceData(
            dataReader: GattDeviceInfoReader,
            readRequestFor: (BluetoothGattCharacteristic) -> ReadRequest?,
        ): GattState.Data? {
            return try {
                // The four reads run strictly in order, each enqueued only after the previous one
                // has resumed. If a characteristic is missing or readRequestFor returns null,
                // nothing resumes the continuation, and the call waits until the coroutine is
                // cancelled.
                val model = suspendCancellableCoroutine<String> { continuation ->
                    dataReader.deviceInfoCharacteristics[DeviceCharacteristic.MODEL_NUMBER]?.let {
                        readRequestFor(it)?.with(ModelNumberCallback(dataReader, continuation))?.enqueue()
                    }
                }
                val serialNo = suspendCancellableCoroutine<String> { continuation ->
                    dataReader.deviceInfoCharacteristics[DeviceCharacteristic.SERIAL_NUMBER]?.let {
                        readRequestFor(it)?.with(SerialNumberCallback(dataReader, continuation))?.enqueue()
                    }
                }
                val systemId = suspendCancellableCoroutine<String> { continuation ->
                    dataReader.deviceInfoCharacteristics[DeviceCharacteristic.SYSTEM_ID]?.let {
                        readRequestFor(it)?.with(SystemIdCallback(dataReader, continuation))?.enqueue()
                    }
                }
                val revision = suspendCancellableCoroutine<String> { continuation ->
                    dataReader.deviceInfoCharacteristics[DeviceCharacteristic.HARDWARE_REVISION]
                        ?.let {
                            readRequestFor(it)?.with(HardwareRevisionCallback(dataReader,
                                continuation))?.enqueue()
                        }
                }
                dataReader.log("Device data = $model, $serialNo, $systemId, $revision")
                return GattState.Data(model, serialNo, systemId, revision)
            } catch (throwable: Throwable) {
                dataReader.logger.getChannel("BLUETOOTH_GATT_DELEGATE")
                    .warn(throwable, "Error read device data")
                null
            }
        }
    }

}
