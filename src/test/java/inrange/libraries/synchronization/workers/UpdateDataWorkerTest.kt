/*
 * Tests the history pull. UpdateDataWorker runs HistorySync, which fetches changes from
 * BackendStub's sync API, writes them to an in-memory Room database and keeps the revision in
 * RevisionStorage. run() builds the worker through a custom WorkerFactory and can set the run
 * attempt count, which the retry tests use to probe the worker's limit. Records are placed on the
 * stub with store(), under a collection name and a uuid. failNext makes the next request answer
 * with the given HTTP status.
 */
package inrange.libraries.synchronization.workers

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.TestListenableWorkerBuilder
import app.api.dto.InrData
import app.api.dto.InrDeleteData
import app.history3.HistoryRefreshObservable
import app.interactor.StorageLoginCheck
import app.logging.TimberLogger
import app.preferences.PreferencesStorageImpl
import backend.BackendStub
import com.google.gson.Gson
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
import shared.DateTimeHelper
import sync.updaters.CountingAlarms
import sync.updaters.FixedClock
import sync.updaters.HistorySync
import sync.updaters.SignedIn
import sync.updaters.StubApis
import synchronization.RevisionStorage

/** Pull of the history from the backend stand-in through UpdateDataWorker and HistorySync. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpdateDataWorkerTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val stub = BackendStub.start()
    /**
     * In-memory, so each test starts empty. allowMainThreadQueries lets the test-thread DAO reads
     * reach Room.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, RoomInRangeDatabase::class.java).allowMainThreadQueries().build()
    /**
     * The revision lives in preferences, not in the database, so the assertions read it from here.
     */
    private val revisions = RevisionStorage(PreferencesStorageImpl(context, Dispatchers.IO))
    /**
     * Receives alarm requests from HistorySync; no assertion reads it here.
     */
    private val alarms = CountingAlarms()

    @After
    fun stop() {
        stub.close()
        db.close()
    }

    /**
     * attempt becomes runAttemptCount, the number of earlier runs the worker sees; 0 means a first
     * run.
     */
    private fun run(attempt: Int = 0): ListenableWorker.Result {
        val factory = object : WorkerFactory() {
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) =
                UpdateDataWorker(
                    StorageLoginCheck(SignedIn),
                    HistorySync(
                        StubApis(stub).syncApi, HistoryRefreshObservable(),
                        db.inrMeasureDao(), db.warfarinMarkDao(), db.symptomDao(),
                        RoomTransactionRunner(db), revisions,
                        DateTimeHelper(FixedClock(OffsetDateTime.parse("2024-02-01T09:00:00Z"))), alarms
                    ),
                    TimberLogger(), Dispatchers.IO, appContext, workerParameters
                )
        }
        val worker = TestListenableWorkerBuilder.from(context, UpdateDataWorker::class.java)
            .setWorkerFactory(factory).setRunAttemptCount(attempt).build()
        return runBlocking { worker.doWork() }
    }

    /**
     * Serialises InrData with Gson into the JSON object the stub serves. Tests can then change
     * fields on it, as the failing-batch test does with targetRange.
     */
    private fun inr(uuid: String, date: String, value: Float) = Gson().toJsonTree(
        InrData(uuid, date, 0, value, 0, 2030L, "2024-01-31T10:15:30+03:00", null)
    ).asJsonObject

    @Test
    fun serverChangesAreAppliedAndRevisionStored() {
        stub.store("mno", "a", inr("a", "2024-01-30", 2.4f))
        stub.store("mno", "b", inr("b", "2024-01-31", 3.1f))
        assertEquals(ListenableWorker.Result.success(), run())
        // filterNotNull drops null entries before the values are compared.
        assertEquals(listOf(2.4f), runBlocking { db.inrMeasureDao().loadByName("2024-01-30") }.filterNotNull().map { it.value })
        // The stored revision is expected to be one past the stub's current one. For example, a
        // stub at revision 2 leaves 3 stored, and the next pull starts from there.
        assertEquals(stub.revision() + 1, runBlocking { revisions.getRevision() })

        // The next pull asks only for what came after the stored revision.
        stub.store("mnoDelete", "a", Gson().toJsonTree(InrDeleteData("a", "2024-01-31T11:00:00+03:00")).asJsonObject)
        // The second pull should bring only the delete of a, which removes its row while b stays.
        assertEquals(ListenableWorker.Result.success(), run())
        assertTrue(runBlocking { db.inrMeasureDao().loadByName("2024-01-30") }.filterNotNull().isEmpty())
        assertEquals(listOf(3.1f), runBlocking { db.inrMeasureDao().loadByName("2024-01-31") }.filterNotNull().map { it.value })
        // After the delete, the revision again moves to one past the stub's.
        assertEquals(stub.revision() + 1, runBlocking { revisions.getRevision() })
    }

    @Test
    fun aBatchThatFailsIsFetchedAgain() {
        stub.store("mno", "a", inr("a", "2024-01-30", 2.4f))
        // A target range this app doesn't know ends the sync before the batch is applied.
        stub.store("mno", "b", inr("b", "2024-01-31", 3.1f).apply { addProperty("targetRange", 9999L) })
        // Any result other than success passes; the test does not pin down retry versus failure.
        assertTrue(run() != ListenableWorker.Result.success())
        // Replaces b with a valid record under the same uuid.
        stub.store("mno", "b", inr("b", "2024-01-31", 3.1f))
        assertEquals(ListenableWorker.Result.success(), run())
        // a must be present once the corrected batch succeeds.
        assertEquals(listOf(2.4f), runBlocking { db.inrMeasureDao().loadByName("2024-01-30") }.filterNotNull().map { it.value })
    }

    @Test
    fun transientServerErrorIsRetriedUpToThreeAttempts() {
        // A 503 on a first attempt (count 0) is expected to give retry.
        stub.failNext(503)
        assertEquals(ListenableWorker.Result.retry(), run(attempt = 0))
        stub.failNext(500)
        // At attempt count 3, a 500 is expected to give failure rather than another retry.
        assertEquals(ListenableWorker.Result.failure(), run(attempt = 3))
    }

    @Test
    fun otherServerErrorFailsAtOnce() {
        // A 403 is expected to fail at once, even on a first attempt.
        stub.failNext(403)
        assertEquals(ListenableWorker.Result.failure(), run())
    }
}
