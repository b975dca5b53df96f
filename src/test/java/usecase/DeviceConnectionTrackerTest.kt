/*
 * Checks that DeviceConnectionTracker refuses a meter code that is not hex and stores nothing. The
 * test runs the tracker against a real DeviceStorageImpl, which keeps its data in the app's
 * preferences under Robolectric. It then reads the stored encryption code back from that storage.
 */
package usecase

import android.app.Application
import app.logging.TimberLogger
import app.preferences.PreferencesStorageImpl
import app.refresh.RefreshRegistry
import app.result.InvokeError
import app.settings.DeviceStorageImpl
import app.time.DateTimeProvider
import device.DeviceCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The meter's code is the key of its results: a code that is not hex is refused and nothing is stored. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceConnectionTrackerTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * A registry that does nothing and reports that it is not registered, so the storage can be
     * built without a refresh service.
     */
    private val refresh = object : RefreshRegistry {
        override fun setRefreshEnabled(enabled: Boolean) {}
        override suspend fun checkRegistered() = false
    }
    private val storage = DeviceStorageImpl(
        PreferencesStorageImpl(app, Dispatchers.Unconfined), refresh, DateTimeProvider(), TimberLogger()
    )

    /**
     * Runs the tracker on one code and blocks until its flow ends, then returns the last value the
     * flow emitted.
     */
    private fun save(code: String) =
        runBlocking { DeviceConnectionTracker(storage, TimberLogger())(DeviceCode.Value(code)).last() }

    @Test
    fun codeThatIsNotHexIsRefused() {
        // The "-" in the code is not a hex digit.
        assertTrue(save("3FA2-B7") is InvokeError)
        assertNull(runBlocking { storage.getEncryptionCode() })
    }
}
