package app.bluetooth.gatt

import ai.h0_2
import ai.j0_2
import ai.w_2
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import bi.b_2
import ci.a_2
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine
import utils.GattUuids

class RequestDeviceDataCoroutine(
    private val gattDelegate: GattDeviceInfoReader,
    private val readCallback: (BluetoothGattCharacteristic) -> w_2,
    private val enableCallback: (BluetoothGattCharacteristic) -> h0_2,
    private val disableCallback: (BluetoothGattCharacteristic) -> j0_2
) {
    suspend operator fun invoke(collector: FlowCollector<GattState>) {
        gattDelegate.coagulationCharacteristics[GattUuids.CoagCharacteristic.COAG_INDEX]?.let { char ->
            gattDelegate.log("Set and enable COAG_INDEX callback")
            enableCallback(char)
            disableCallback(char).b()
        }
        val s = gattDelegate.coagulationCharacteristics[GattUuids.CoagCharacteristic.COAG_STATUS]?.let { char ->
            gattDelegate.log("Set and enable COAG_STATUS callback")
            val coagStatus = enableCallback(char)
            disableCallback(char).b()
            coagStatus
        }
        // Suspends until the COAG_STATUS callback reports. Without that characteristic it resolves
        // to false at once, giving BondFailed.
        val bonded = suspendCancellableCoroutine<Boolean> { continuation ->
            if (s != null) {
                s.a = InitStatusCallback(gattDelegate, continuation)
            } else if (continuation.isActive){
                continuation.resume(false)
            }
        }
        gattDelegate.log("Bonded = $bonded")
        // Disconnect is emitted after either outcome.
        if (!bonded){collector.emit(GattState.BondFailed)} else {
            collector.emit(GattState.BondSuccess)
            // Device data is emitted only when the read returns a non-null state.
            GattDeviceInfoReader.readDeviceData(gattDelegate, readCallback)?.let { collector.emit(it) }
        }
        gattDelegate.log("Disconnect")
        collector.emit(GattState.Disconnect)
    }

    class InitStatusCallback(private val reader: GattDeviceInfoReader,
                             private val continuation: CancellableContinuation<Boolean>) : b_2 {
        override fun a(device: BluetoothDevice, data: a_2) {
            val status = data.a()
            reader.log("Device init status = $status")
            // Only statuses 7 and 2 count as bonded; every other value is treated as a failure.
            val bonded = status == 7 || status == 2
            // The isActive check stops repeat callbacks or a cancelled wait from resuming the
            // continuation a second time, which would throw.
            if (continuation.isActive) continuation.resume(bonded)
        }
    }
}
