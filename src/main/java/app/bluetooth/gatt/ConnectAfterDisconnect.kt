package app.bluetooth.gatt

import android.bluetooth.BluetoothDevice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * Connect request issued once a running disconnection has finished
 */
class ConnectAfterDisconnect(
    private val manager: BluetoothGattManager,
    private val device: BluetoothDevice?,
    // The launching Java code passes the lambda's completion, always null.
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        manager.log("Try to connect. Is disconnecting: ${manager.isDisconnecting}")
        // Polls every 100 ms with no limit; the loop ends only when the flag clears or the
        // coroutine is cancelled, since delay is cancellable.
        while (manager.isDisconnecting) {
            delay(100) // wait to complete disconnect
        }
        manager.log("Try to connect after while. Is disconnecting: ${manager.isDisconnecting}")
        // connect to device
        val device = this.device ?: throw NullPointerException("Bluetooth device not specified")
        manager.connectRequest(device)
            .useAutoConnect(false)
            .retry(3, 100)
            .useAutoConnect(false)
            .also { manager.connectAttempt = it }
            .enqueue()
    }
}
