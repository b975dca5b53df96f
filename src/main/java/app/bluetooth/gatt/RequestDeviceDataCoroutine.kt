/*
 * Runs a one-shot bond check and device-information read over GATT and reports each step as a
 * GattState to a flow collector. For the index and status characteristics found in the reader's
 * map, it installs a value callback through enableCallback and enqueues the request built by
 * disableCallback. The status callback is then bound to InitStatusCallback, whose first
 * notification resumes a suspended coroutine with the bond result. On success the device data is
 * read and emitted, and both branches end by emitting Disconnect.
 */
package app.bluetooth.gatt

import no.nordicsemi.android.ble.ValueChangedCallback
import no.nordicsemi.android.ble.WriteRequest
import no.nordicsemi.android.ble.ReadRequest
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import no.nordicsemi.android.ble.callback.DataReceivedCallback
import no.nordicsemi.android.ble.data.Data
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import utils.GattUuids

class RequestDeviceDataCoroutine(
    private val gattDelegate: GattDeviceInfoReader,
    private val readCallback: (BluetoothGattCharacteristic) -> ReadRequest,
    private val enableCallback: (BluetoothGattCharacteristic) -> ValueChangedCallback,
    private val disableCallback: (BluetoothGattCharacteristic) -> WriteRequest
) {
    /** The bond check and device-information read as a flow of GATT states. */
    val flow = flow<GattState> { invoke(this) }

    suspend operator fun invoke(collector: FlowCollector<GattState>) {
        gattDelegate.coagulationCharacteristics[GattUuids.CoagCharacteristic.COAG_INDEX]?.let { char ->
            gattDelegate.log("Set and enable COAG_INDEX callback")
            enableCallback(char)
            disableCallback(char).enqueue()
        }
        val s = gattDelegate.coagulationCharacteristics[GattUuids.CoagCharacteristic.COAG_STATUS]?.let { char ->
            gattDelegate.log("Set and enable COAG_STATUS callback")
            val coagStatus = enableCallback(char)
            disableCallback(char).enqueue()
            coagStatus
        }
        // Suspends until InitStatusCallback delivers a status; with no status characteristic it
        // resumes at once with false, so the flow reports BondFailed instead of waiting.
        val bonded = suspendCancellableCoroutine<Boolean> { continuation ->
            if (s != null) {
                s.with(InitStatusCallback(gattDelegate, continuation))
            } else if (continuation.isActive){
                continuation.resume(false)
            }
        }
        gattDelegate.log("Bonded = $bonded")
        if (!bonded){collector.emit(GattState.BondFailed.INSTANCE)} else {
            collector.emit(GattState.BondSuccess.INSTANCE)
            // A null result from readDeviceData emits nothing, so the flow goes straight on to
            // Disconnect.
            GattDeviceInfoReader.readDeviceData(gattDelegate, readCallback)?.let { collector.emit(it) }
        }
        gattDelegate.log("Disconnect")
        collector.emit(GattState.Disconnect.INSTANCE)
    }

    class InitStatusCallback(private val reader: GattDeviceInfoReader,
                             private val continuation: CancellableContinuation<Boolean>) : DataReceivedCallback {
        override fun onDataReceived(device: BluetoothDevice, data: Data) {
            val status = data.getIntValue(Data.FORMAT_UINT8, 0)
            reader.log("Device init status = $status")
            // Only a first unsigned byte of 7 or 2 counts as bonded, so a byte of 3 resumes with
            // false. The isActive check stops a later notification from resuming the same
            // continuation a second time, which would throw.
            val bonded = status == 7 || status == 2
            if (continuation.isActive) continuation.resume(bonded)
        }
    }
}
