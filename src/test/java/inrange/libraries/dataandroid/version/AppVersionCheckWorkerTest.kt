/*
 * Runs AppVersionCheckWorker against BackendStub and checks which of the two update flags it
 * raises. check() builds the worker through a custom WorkerFactory, which injects the test's own
 * critical and warning use cases, a fixed DeviceInfo and the stub's version API, and then runs
 * doWork() to completion on the test thread. Each test first sets the two versions on the stub, so
 * setVersions must come before check(). The flags are read afterwards from each use case's
 * subject.
 */
package inrange.libraries.dataandroid.version

import android.app.Application
import android.content.Context
import org.robolectric.RuntimeEnvironment
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.TestListenableWorkerBuilder
import app.interactor.PrefetchUpdateFlagUseCase
import app.interactor.RefreshUpdateFlagUseCase
import app.logging.TimberLogger
import app.notifications.symptom.DeviceInfo
import backend.BackendStub
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import sync.updaters.StubApis

/** The app (1.5.1) asks the backend stand-in for the versions and raises the matching update flag. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppVersionCheckWorkerTest {

    /**
     * JUnit makes a new instance for each test method, so every test gets a fresh stub, and stop()
     * closes it afterwards.
     */
    private val stub = BackendStub.start()
    /**
     * The worker receives these same use case objects that the assertions read, so any flag the
     * worker raises is visible here.
     */
    private val critical = PrefetchUpdateFlagUseCase()
    private val warning = RefreshUpdateFlagUseCase()

    @After
    fun stop() = stub.close()

    private fun check(): ListenableWorker.Result {
        val context = RuntimeEnvironment.getApplication()
        val factory = object : WorkerFactory() {
            // Returns the same wired worker for any class name it is asked for.
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) =
                AppVersionCheckWorker(
                    appContext, workerParameters, Dispatchers.IO,
                    DeviceInfo("device", "model", 1, "14"),
                    critical, warning, StubApis(stub).versionApi, TimberLogger()
                )
        }
        // TestListenableWorkerBuilder gets the worker from the factory, so the class given here
        // only names it.
        val worker = TestListenableWorkerBuilder.from(context, AppVersionCheckWorker::class.java)
            .setWorkerFactory(factory).build()
        // runBlocking waits for doWork on the test thread and returns its Result.
        return runBlocking { worker.doWork() }
    }

    @Test
    fun belowMinimumRaisesCriticalFlag() {
        // A minimum of 1.6.0 is above 1.5.1, so only the critical flag is expected.
        stub.setVersions("1.6.0", "1.6.0")
        assertEquals(ListenableWorker.Result.success(), check())
        assertNotNull(critical.subject.valueOrNull)
        assertNull(warning.subject.valueOrNull)
    }

    @Test
    fun belowActualRaisesSoftFlagOnly() {
        // 1.5.1 meets the 1.5.0 minimum but falls below 1.5.2, so only the warning flag is
        // expected.
        stub.setVersions("1.5.0", "1.5.2")
        assertEquals(ListenableWorker.Result.success(), check())
        assertNull(critical.subject.valueOrNull)
        assertNotNull(warning.subject.valueOrNull)
    }

    @Test
    fun currentVersionRaisesNoFlag() {
        stub.setVersions("1.4.9", "1.5.1")
        // The Result is not asserted here; the test only checks that neither flag is set.
        check()
        assertNull(critical.subject.valueOrNull)
        assertNull(warning.subject.valueOrNull)
    }
}
