/*
 * Checks DeviceConnectListViewModel.handleSensorsState. The shared SensorsManager reports whatever
 * sensorsNow holds, and the DeviceManager records scan starts and stops. Each check call first
 * lets queued main-thread work finish, then clears the recorded scan calls and the last event, and
 * sets a new sensor state. It then asks the view model to react and returns the event it posted.
 * The expected events depend on which of the first, second or fourth flags is false, with the
 * earlier flag taking precedence.
 */
package inrange.features.deviceconnect.connectlist

import android.app.Application
import android.os.Looper
import app.data.source.UserDataSource
import app.logging.TimberLogger
import app.notifications.symptom.NamedOption
import app.notifications.symptom.SensorsState
import app.sensors.SensorsManager
import app.ui.events.UiEvent
import device.DeviceStreamUseCase
import device.ManagerActionUseCase
import device.SaveDeviceUseCase
import device.ScanDevicesUseCase
import device.SessionStore
import device.StartScanUseCase
import device.StorageCleanupUseCase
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
import sensors.SensorsStateObservable
import sensors.DeviceRepository as SensorsRepository

/** The device list checks the sensors before scanning: the first missing one is asked for, the scan waits. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceConnectListViewModelTest {
    /**
     * getState reads this on every call, so check can change the sensors between calls without
     * building a new view model.
     */
    private var sensorsNow = SensorsState(true, true, true, true)
    private val sensors = object : SensorsManager {
        override fun startListening() {}
        override fun stopListening() {}
        override fun getState() = sensorsNow
        override fun getEventFlow(): Flow<Unit> = emptyFlow()
        override fun getEnabledFlow(): Flow<Boolean> = emptyFlow()
    }
    /**
     * Holds "start" and "stop" in the order the view model calls the manager.
     */
    private val scanCalls = mutableListOf<String>()
    private val manager = object : DeviceManager {
        override fun startScan() { scanCalls += "start" }
        override fun stopScan() { scanCalls += "stop" }
        override fun connect(deviceAddress: String?, isAutoConnect: Boolean) = false
        override fun disconnect() {}
        override fun setBondedDevice(device: NamedOption?) {}
        override fun getScanStateFlow() = MutableStateFlow(emptyList<NamedOption>())
        override fun getDevicesFlow(): Flow<Any> = emptyFlow()
        override fun getCallbackFlow(): Flow<Any> = emptyFlow()
    }
    private val storage = fake<UserDataSource>()
    /**
     * Every use case and repository shares the same manager, sensors and storage, so scan calls
     * from any of them land in scanCalls.
     */
    private val viewModel = DeviceConnectListViewModel(
        SensorsStateObservable(sensors), ScanDevicesUseCase(manager), DeviceStreamUseCase(manager),
        SensorsRepository(sensors), StartScanUseCase(manager), ManagerActionUseCase(manager),
        SessionStore(storage, manager), StorageCleanupUseCase(manager), SaveDeviceUseCase(storage, manager),
        TimberLogger(),
    )

    /**
     * Idling the main looper first runs work queued by construction or by the previous check.
     * Clearing afterwards leaves only the calls and event caused by this handleSensorsState.
     */
    private fun check(state: SensorsState): Any? {
        shadowOf(Looper.getMainLooper()).idle()
        scanCalls.clear()
        viewModel.events.value = null
        sensorsNow = state
        viewModel.handleSensorsState()
        return viewModel.events.value
    }

    @Test
    fun firstMissingSensorIsAskedForAndTheScanStops() {
        // With the first flag false, RefreshEvent is posted even though the second and fourth
        // flags are false too.
        assertEquals(UiEvent.RefreshEvent, check(SensorsState(false, false, true, false)))
        // The missing sensor stops the scan and never starts it.
        assertEquals(listOf("stop"), scanCalls)
        // Once the first flag is true, a false second flag gives RetryEvent.
        assertEquals(UiEvent.RetryEvent, check(SensorsState(true, false, true, false)))
        // With the first two flags true and the fourth false, CloseEvent is posted.
        assertEquals(UiEvent.CloseEvent, check(SensorsState(true, true, true, false)))
        // scanCalls was cleared in this last check, so this shows that the fourth-flag case also
        // only stops the scan.
        assertEquals(listOf("stop"), scanCalls)
    }
}
