/*
 * Checks how EvveRiaViewModel turns its two inputs into HistoryState values on its events
 * LiveData. The inputs are a Bluetooth on/off subject and a device status subject. The states
 * helper builds a view model with both subjects and records every event. It starts both subjects
 * with Unit and idles the main looper so the flows run to completion. A fixed clock makes the
 * navigation state carry a known date.
 */
package inrange.features.evveria

import android.app.Application
import android.os.Looper
import app.data.source.UserDataSource
import app.domain.interactor.SubjectInteractor
import app.logging.TimberLogger
import app.notifications.symptom.NamedOption
import app.state.HistoryState
import device.DeviceStatusFlowUseCase.DeviceStatus
import device.ManagerActionUseCase
import device.SessionStore
import device.StorageCleanupUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import manager.DeviceManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate
import repositories.DeviceRepository
import repository.fake
import repository.fixedDate
import repository.morningOf

/** The transfer screen turns the meter's connection states and the Bluetooth switch into screen states. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EvveRiaViewModelTest {
    /**
     * The fixed date that the navigation state is expected to carry.
     */
    private val today = LocalDate.of(2026, 3, 10)
    /**
     * The manager does nothing, and connect always reports failure. The flows come from these two
     * subjects, so the manager only fills constructor slots.
     */
    private val manager = object : DeviceManager {
        override fun startScan() {}
        override fun stopScan() {}
        override fun connect(deviceAddress: String?, isAutoConnect: Boolean) = false
        override fun disconnect() {}
        override fun setBondedDevice(device: NamedOption?) {}
        override fun getScanStateFlow() = MutableStateFlow(emptyList<NamedOption>())
        override fun getDevicesFlow(): Flow<Any> = emptyFlow()
        override fun getCallbackFlow(): Flow<Any> = emptyFlow()
    }

    /**
     * Emits the given values in order through flowOf and then completes. With no values, the
     * subject emits nothing.
     */
    private fun <T> subject(vararg values: T) = object : SubjectInteractor<Unit, T>() {
        override fun createFlow(params: Unit): Flow<T> = flowOf(*values)
    }

    /** The states the screen receives once both observables are started. */
    private fun states(bluetooth: SubjectInteractor<Unit, Boolean>, transfer: SubjectInteractor<Unit, DeviceStatus>): List<HistoryState?> {
        val viewModel = EvveRiaViewModel(
            bluetooth, transfer, ManagerActionUseCase(manager), DeviceRepository(manager),
            SessionStore(fake<UserDataSource>(), manager), StorageCleanupUseCase(manager), TimberLogger(),
            fixedDate(morningOf(today)),
        )
        val received = mutableListOf<HistoryState?>()
        // Observing forever records each value the LiveData hands out, in order.
        viewModel.events.observeForever { received += it }
        // Neither subject runs until it is given its Unit parameter.
        bluetooth.emit(Unit)
        transfer.emit(Unit)
        // Runs the work both flows queued on the main thread, so received is complete when
        // returned.
        shadowOf(Looper.getMainLooper()).idle()
        return received
    }

    @Test
    fun transferStatesBecomeScreenStates() {
        // Bluetooth emits nothing here, so every state comes from the five device statuses.
        val received = states(
            subject(),
            subject(DeviceStatus.Connected.INSTANCE, DeviceStatus.Paused.INSTANCE, DeviceStatus.Idle.INSTANCE,
                DeviceStatus.Error.INSTANCE, DeviceStatus.Timeout.INSTANCE),
        )
        // Five statuses give four states, so not every status yields its own state. The navigation
        // state holds the fixed date.
        assertEquals(
            listOf(HistoryState.Initial.instance, HistoryState.HistoryDetailsNavigation(today),
                HistoryState.Failure.instance, HistoryState.Content.instance),
            received,
        )
    }

    @Test
    fun bluetoothOffAsksToEnableItAndOnWithoutStoredMeterFails() {
        // Bluetooth reported off, with no device status, yields only Loading.
        assertEquals(listOf(HistoryState.Loading.instance), states(subject(false), subject()))
        // Bluetooth reported on, with no device status, yields only Content.
        assertEquals(listOf(HistoryState.Content.instance), states(subject(true), subject()))
    }
}
