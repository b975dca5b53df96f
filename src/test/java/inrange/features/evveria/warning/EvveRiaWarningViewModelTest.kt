/*
 * Checks that EvveRiaWarningViewModel reads the show-warning flag from storage and turns it into a
 * navigation action. The actions helper feeds the view model a state flow through
 * observeShowWarning. It records every action posted on events after the main looper is idled.
 * Both use cases share the same storage, so the flag they read is the one the test passes in.
 */
package inrange.features.evveria.warning

import android.app.Application
import android.os.Looper
import app.data.source.UserDataSource
import app.transfer.TransferAction
import device.ObserveDeviceUseCase
import device.StorageResetUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import repository.fake

/** The meter warning is shown until it has been turned off; then the screen goes straight on to the transfer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EvveRiaWarningViewModelTest {
    /**
     * The flow is nullable, so a caller can also feed null; only false is tried here.
     */
    private fun actions(showWarning: MutableStateFlow<Boolean?>): MutableList<TransferAction?> {
        // observeShowWarning returns the given flow, and every other storage call returns null.
        val storage = fake<UserDataSource> { name, _ -> if (name == "observeShowWarning") showWarning else null }
        val viewModel = EvveRiaWarningViewModel(ObserveDeviceUseCase(storage), StorageResetUseCase(storage))
        val received = mutableListOf<TransferAction?>()
        // Observing forever records every action in order, so the test can check that exactly one
        // was posted.
        viewModel.events.observeForever { received += it }
        shadowOf(Looper.getMainLooper()).idle()
        return received
    }

    @Test
    fun warningTurnedOffGoesStraightToTransfer() {
        // A false flag leads to TO_TRANSFER and nothing else.
        assertEquals(listOf(TransferAction.TO_TRANSFER), actions(MutableStateFlow(false)))
    }
}
