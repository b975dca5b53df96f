/*
 * Tests the outbox push. An INR measure is saved locally through InrMeasureRepositoryImpl, which
 * records it as a pending sync add. SynchronizationPostWorker then runs with a
 * SynchronizationPostExecutor wired to an in-memory Room database and BackendStub's post API. The
 * worker is built by a custom WorkerFactory and run blocking with doWork(). The test makes the
 * stub fail the next request, then checks three things: the worker asks for a retry, the stub
 * holds no record, and the pending row is still there.
 */
package inrange.libraries.synchronization.workers

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.TestListenableWorkerBuilder
import app.data.repository.InrMeasureRepositoryImpl
import app.entities.InrMeasureEntity
import app.interactor.StorageLoginCheck
import app.logging.TimberLogger
import app.notifications.symptom.InrTier
import app.preferences.PreferencesStorageImpl
import app.settings.DeviceStorageImpl
import backend.BackendStub
import inrange.libraries.dataandroid.database.RoomInRangeDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.threeten.bp.OffsetDateTime
import roomdb.RoomTransactionRunner
import sync.updaters.FixedClock
import sync.updaters.SignedIn
import sync.updaters.StubApis
import sync.updaters.SyncStarter
import sync.updaters.SynchronizationPostExecutor
import synchronization.SynchronizationManagerImpl

/** Push of the local outbox to the backend stand-in through SynchronizationPostWorker. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SynchronizationPostWorkerTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val stub = BackendStub.start()
    /**
     * In-memory, so each test starts with empty tables. allowMainThreadQueries lifts Room's check
     * against queries on the main thread, where this test runs.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, RoomInRangeDatabase::class.java).allowMainThreadQueries().build()
    /**
     * The fixed clock keeps timestamps independent of when the test runs; the saved measure takes
     * its time from it.
     */
    private val clock = FixedClock(OffsetDateTime.parse("2024-02-01T09:00:00Z"))
    private val starter = SyncStarter(context)
    /**
     * The sync manager and the executor share this one SyncStarter.
     */
    private val syncManager = SynchronizationManagerImpl(context, starter)

    /**
     * Closes the stub and the database after each test, so neither outlives it.
     */
    @After
    fun stop() {
        stub.close()
        db.close()
    }

    private fun run(): ListenableWorker.Result {
        val factory = object : WorkerFactory() {
            // The executor reads from the test's database DAOs and posts to the stub, the same
            // places the test checks afterwards.
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) =
                SynchronizationPostWorker(
                    StorageLoginCheck(SignedIn),
                    SynchronizationPostExecutor(
                        StubApis(stub).syncPostApi,
                        db.inrMeasureDao(), db.symptomDao(), db.warfarinMarkDao(),
                        db.inrScheduleDao(), db.warfarinScheduleDao(), db.accountDao(),
                        DeviceStorageImpl(PreferencesStorageImpl(context, Dispatchers.IO), syncManager, clock, TimberLogger()),
                        starter, Unit
                    ),
                    TimberLogger(), Dispatchers.IO, appContext, workerParameters
                )
        }
        val worker = TestListenableWorkerBuilder.from(context, SynchronizationPostWorker::class.java)
            .setWorkerFactory(factory).build()
        return runBlocking { worker.doWork() }
    }

    @Test
    fun outboxStaysWhenThePostFails() {
        // Uses the same DAO and sync manager as the worker, so the executor finds this saved
        // measure as pending.
        val repository = InrMeasureRepositoryImpl(db.inrMeasureDao(), syncManager, RoomTransactionRunner(db), clock)
        runBlocking {
            repository.saveNew(InrMeasureEntity("u2", clock.getEpochMillis(), "2024-02-01", 2.2f, 0, 0, InrTier.FIRST, null), false)
        }
        // The next request to the stub answers 502, so the push fails.
        stub.failNext(502)

        // A failed post is expected to give retry rather than failure, so WorkManager can run the
        // worker again.
        assertEquals(ListenableWorker.Result.retry(), run())

        // The stub has no record under these keys, so nothing reached it.
        assertEquals(null, stub.record("mno", "u2"))
        // The pending add is still one row, so a later attempt can send it.
        assertEquals(1, runBlocking { db.inrMeasureDao().loadSyncAdds() }.size)
    }
}
