package usecase

import android.app.Application
import app.logging.TimberLogger
import app.preferences.PreferencesStorageImpl
import app.refresh.RefreshRegistry
import app.result.InvokeEmpty
import app.result.InvokeError
import app.settings.DeviceStorageImpl
import app.time.DateTimeProvider
import device.DeviceCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Job 33: the meter's code, typed in or scanned, is checked and stored as the key of its results. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceConnectionTrackerTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val refresh = object : RefreshRegistry {
        override fun setRefreshEnabled(enabled: Boolean) {}
        override suspend fun checkRegistered() = false
    }
    private val storage = DeviceStorageImpl(
        PreferencesStorageImpl(app, Dispatchers.Unconfined), refresh, DateTimeProvider(), TimberLogger()
    )

    private fun save(code: String) =
        runBlocking { DeviceConnectionTracker(storage, TimberLogger())(DeviceCode.Value(code)).last() }

    @Test
    fun typedCodeIsStored() {
        assertTrue(save("3FA2B7C41D") is InvokeEmpty)
        assertEquals("3FA2B7C41D", runBlocking { storage.getEncryptionCode() })
    }

    @Test
    fun codeThatIsNotHexIsRefused() {
        assertTrue(save("3FA2-B7") is InvokeError)
        assertNull(runBlocking { storage.getEncryptionCode() })
    }
}
