package device

import android.app.Application
import app.logging.TimberLogger
import app.notifications.symptom.NamedOption
import app.preferences.PreferencesStorageImpl
import app.refresh.RefreshRegistry
import app.result.InvokeEmpty
import app.settings.DeviceStorageImpl
import app.time.DateTimeProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import manager.DeviceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Job 34: disconnecting the meter clears the stored device and removes its bond. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceDisconnectTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val refresh = object : RefreshRegistry {
        override fun setRefreshEnabled(enabled: Boolean) {}
        override suspend fun checkRegistered() = false
    }
    private val storage = DeviceStorageImpl(
        PreferencesStorageImpl(app, Dispatchers.Unconfined), refresh, DateTimeProvider(), TimberLogger()
    )

    /** The meter link as the use case sees it: only the unbond is asked of it here. */
    private val unbonded = mutableListOf<NamedOption?>()
    private val manager = object : DeviceManager {
        override fun startScan() {}
        override fun stopScan() {}
        override fun connect(deviceAddress: String?, isAutoConnect: Boolean) = false
        override fun disconnect() {}
        override fun setBondedDevice(device: NamedOption?) { unbonded += device }
        override fun getScanStateFlow() = MutableStateFlow(emptyList<NamedOption>())
        override fun getDevicesFlow(): Flow<Any> = emptyFlow()
        override fun getCallbackFlow(): Flow<Any> = emptyFlow()
    }

    @Test
    fun disconnectClearsTheStoredDeviceAndItsBond() {
        runBlocking {
            storage.setDeviceMac("00:11:22:33:44:55")
            storage.saveInitData("M1", "00:11:22:33:44:55", "SN7731", "1.0", false)
        }

        val state = runBlocking { SaveDeviceUseCase(storage, manager)(SaveDeviceUseCase.SaveDeviceParams()).last() }

        assertTrue(state is InvokeEmpty)
        assertNull(runBlocking { storage.getDeviceMac() })
        assertNull(runBlocking { storage.getInitData() })
        assertEquals(listOf<NamedOption?>(null), unbonded)
    }
}
