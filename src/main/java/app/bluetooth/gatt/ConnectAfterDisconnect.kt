package app.bluetooth.gatt

import android.bluetooth.BluetoothDevice
import kotlinx.coroutines.delay

/**
 * Connect request issued once a running disconnection has finished
 */
class ConnectAfterDisconnect(private val manager: BluetoothGattManager, private val device: BluetoothDevice?) {

    suspend fun invoke() {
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
            .enqueue()
    }
}
