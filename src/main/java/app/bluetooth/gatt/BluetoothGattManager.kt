package app.bluetooth.gatt

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import no.nordicsemi.android.ble.ConnectRequest
import no.nordicsemi.android.ble.livedata.state.ConnectionState
import app.bluetooth.manager.BaseBleManager
import app.result.AppLogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * GATT manager that publishes connection events as flows.
 */
class BluetoothGattManager(
    context: Context,
    val gattConfig: GattDeviceInfoReader,
    val logger: AppLogger,
    val ioDispatcher: CoroutineDispatcher
) : BaseBleManager(context, logger), CoroutineScope {

    var connectJob: Job? = null
    /** The last connect request: while the meter has not answered it, it holds the BLE queue, so disconnect() cancels it. */
    var connectAttempt: ConnectRequest? = null

    var isAutoConnect = true
    var isDisconnecting = false

    override val coroutineContext
        get() = SupervisorJob() + ioDispatcher + CoroutineExceptionHandler { _, e ->
            logger.getChannel("BLUETOOTH_GATT_MANAGER").warn(e, "Error BluetoothGattManager")
        }

    /**
     * With no replay or buffer, an emit while nothing collects is dropped, and with collectors it
     * suspends until each has taken the value.
     */
    val connectEvents = MutableSharedFlow<GattState>()
    val disconnectEvents = MutableSharedFlow<GattInrResult>()

    /** Events emitted while auto-connect is on */
    @JvmField
    val connectEventsFlow = connectEvents
    /** Events emitted while auto-connect is off */
    @JvmField
    val disconnectEventsFlow = disconnectEvents

    override fun createGattCallback() = BluetoothGattManager2(this)

    override fun logInternal(message: String) {
        log("(Internal BLE logging) $message")
    }

    init {
        // forward disconnections to the flow matching the auto-connect mode
        connectionStateFlow.filter { it is ConnectionState.Disconnected }.onEach {
            // The mode is read as each disconnection arrives, so changing isAutoConnect only
            // redirects later events; the first connect reports Disconnect (the failure unless
            // the meter is stored), the transfer Connecting, not Idle.
            if (isAutoConnect) connectEvents.emit(GattState.Disconnect.INSTANCE) else disconnectEvents.emit(GattInrResult.Connecting)
        }.launchIn(this)
    }

    /**
     * Disconnection
     */
    fun disconnect() {
        log("Device disconnecting = is already disconnecting - $isDisconnecting")
        // cancel current connect job
        connectJob?.cancel()
        connectJob = null
        connectAttempt?.cancelPendingConnection()
        // The connect job is cancelled even when a disconnect is already running; only a second
        // DisconnectRequest is skipped.
        if (isDisconnecting) {
            return
        } else {
            disconnectRequest()
                .done {
                    // Success, failure and an invalid request all lead to the same Idle emission,
                    // so collectors see Idle whatever the outcome.
                    onDisconnectComplete()
                }
                .fail { _, _ ->
                    onDisconnectComplete()
                }
                .invalid {
                    onDisconnectComplete()
                }
                .enqueue()
        }
    }

    /**
     * Emits the idle state on both event flows
     */
    fun onDisconnectComplete() {
        launch {
            // Both emits run in one coroutine, so disconnectEvents gets Idle only after
            // connectEvents has delivered it.
            connectEvents.emit(GattState.Idle.INSTANCE)
            disconnectEvents.emit(GattInrResult.Idle)
        }
    }

    /**
     * Writes a message to the GATT manager log channel
     */
    fun log(message: String?) {
        logger.getChannel("BLUETOOTH_GATT_MANAGER").info(message)
    }

    /*
    * Remove the bond of the device
    */
    fun removeBond(device: BluetoothDevice) {
        if (device.bondState == BluetoothDevice.BOND_NONE) log("Device not bond")
        else {
            try {
                // removeBond is not in the public BluetoothDevice API, so it is looked up by
                // reflection; a missing method or a refused call ends in the catch below.
                val method = device.javaClass.getMethod("removeBond")
                val bonded = method.invoke(device) as Boolean
                log("Bond removed = $bonded")
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Remove bond by address
     */
    fun removeBondByAddress(address: String?) {
        // Null on hardware without Bluetooth, in which case nothing happens.
        val bluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()

        // getRemoteDevice throws on a malformed address, and that is not caught here.
        val device: BluetoothDevice? = bluetoothAdapter?.getRemoteDevice(address)
        device?.let {
            removeBond(it)
        }
    }
}
