/*
 * Checks DorbeToViewModel.retry on the send screen. The retry helper builds a fresh view model
 * whose sensors report Bluetooth as the bluetoothOn argument, and whose storage returns a fixed
 * device address. It calls retry, lets main-thread work run, and returns the last dialog action.
 * connects records each address the manager is asked to connect to. connect always returns false,
 * so any reconnect attempt counts as failed.
 */
package inrange.features.evveria.send

import android.app.Application
import android.os.Looper
import app.data.source.UserDataSource
import app.logging.TimberLogger
import app.notifications.symptom.NamedOption
import app.notifications.symptom.SensorsState
import app.sensors.SensorsManager
import device.SessionStore
import device.StorageCleanupUseCase
import dialog.BluetoothDialogAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import manager.DeviceManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import repository.fake
import sensors.DeviceRepository

/** Retry in the send screen's data error dialog: with Bluetooth off it is asked for, else the meter is connected again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DorbeToViewModelTest {
    /**
     * A new list per test instance, so each test starts with no recorded connects.
     */
    private val connects = mutableListOf<String>()
    private val manager = object : DeviceManager {
        override fun startScan() {}
        override fun stopScan() {}
        // Records the address and reports failure. The !! makes a null address throw here instead
        // of being recorded.
        override fun connect(deviceAddress: String?, isAutoConnect: Boolean): Boolean { connects += deviceAddress!!; return false }
        override fun disconnect() {}
        override fun setBondedDevice(device: NamedOption?) {}
        override fun getScanStateFlow() = MutableStateFlow(emptyList<NamedOption>())
        override fun getDevicesFlow(): Flow<Any> = emptyFlow()
        override fun getCallbackFlow(): Flow<Any> = emptyFlow()
    }

    /**
     * Only the fourth sensor flag varies. The other three stay true, so only Bluetooth decides the
     * outcome.
     */
    private fun retry(bluetoothOn: Boolean): BluetoothDialogAction? {
        val sensors = object : SensorsManager {
            override fun startListening() {}
            override fun stopListening() {}
            override fun getState() = SensorsState(true, true, true, bluetoothOn)
            override fun getEventFlow(): Flow<Unit> = emptyFlow()
            override fun getEnabledFlow(): Flow<Boolean> = emptyFlow()
        }
        // getDeviceMac returns this fixed address and every other storage call returns null.
        val storage = fake<UserDataSource> { name, _ -> if (name == "getDeviceMac") "00:11:22:33:44:55" else null }
        val viewModel = DorbeToViewModel(DeviceRepository(sensors), SessionStore(storage, manager), StorageCleanupUseCase(manager), TimberLogger())
        viewModel.retry()
        // Lets the work that retry queued on the main looper finish before the event is read.
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.events.value
    }

    @Test
    fun retryWithBluetoothOffAsksToEnableIt() {
        // Bluetooth off asks for it to be enabled, and no connect is tried.
        assertEquals(BluetoothDialogAction.SHOW_BLUETOOTH_ENABLED, retry(bluetoothOn = false))
        assertEquals(emptyList<String>(), connects)
    }

    @Test
    fun retryReconnectsTheStoredMeterAndAFailedConnectIsFatal() {
        // Bluetooth on connects to the stored address once. Because connect returned false, the
        // fatal device error dialog follows.
        assertEquals(BluetoothDialogAction.SHOW_FATAL_DEVICE_ERROR_DIALOG, retry(bluetoothOn = true))
        assertEquals(listOf("00:11:22:33:44:55"), connects)
    }
}
