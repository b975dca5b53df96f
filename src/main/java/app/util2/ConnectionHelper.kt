/*
 * Groups small helpers for binders, JSON, swipe setup, GATT status text and okio wrappers with a
 * suspending runner for Room transactions. For a transaction, runTransaction first reuses the
 * dispatcher of an enclosing TransactionElement or else calls createTransactionContext. That call
 * parks one thread of the database's transaction executor and builds a context bound to that
 * thread. Inside that context the element is acquired and the database transaction begun before
 * block runs. The transaction is marked successful only if block returns, and endTransaction and
 * release run in finally blocks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util2

import android.os.IBinder
import android.util.JsonReader
import androidx.room.TransactionElement
import com.google.android.material.behavior.SwipeDismissBehavior
import inrange.libraries.dataandroid.database.RoomInRangeDatabase
import java.io.InputStream
import java.net.Socket
import java.util.concurrent.RejectedExecutionException
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.internal.i_2
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okio.Sink
import okio.Source
import okio.sink
import okio.source
import r4.c0_2
import r4.e0_2
import r4.h_2

class ConnectionHelper : ProfileDao_Impl.InterfaceAdapter<Any>, h_2 {

    constructor()

    /**
     * Alpha fades between 10% and 60% of the swipe distance, and only start-to-end swipes dismiss.
     */
    constructor(behavior: SwipeDismissBehavior<*>) {
        behavior.setStartAlphaSwipeDistance(0.1f)
        behavior.setEndAlphaSwipeDistance(0.6f)
        behavior.setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END)
    }

    /**
     * A null binder yields null, an in-process interface that is already an e0_2 is returned as it
     * is, and any other binder is wrapped in a new c0_2.
     */
    override fun a(binder: IBinder?): Any? {
        return if (binder == null) null
        else {
            val queryLocalInterface = binder.queryLocalInterface("com.google.android.play.core.assetpacks.protocol.IAssetModuleService")
            if (queryLocalInterface is e0_2) queryLocalInterface else c0_2(binder)
        }
    }

    override fun parseJson(reader: JsonReader?): Any? {
        return ProfileDao_Impl.readJson(reader)
    }

    companion object {
        @kotlin.jvm.JvmField val INSTANCE = ConnectionHelper()

        @kotlin.jvm.JvmField val ATTRS_NAME_ID_TAG = intArrayOf(android.R.attr.name, android.R.attr.id, android.R.attr.tag)

        @kotlin.jvm.JvmField val ATTRS_NAME_TAG = intArrayOf(android.R.attr.name, android.R.attr.tag)

        @kotlin.jvm.JvmStatic suspend fun createTransactionContext(db: RoomInRangeDatabase): CoroutineContext {
            val controlJob = Job()
            // Tying controlJob to the caller's job means the parked executor thread is let go once
            // the caller finishes, even if the transaction's own cleanup never completes it.
            coroutineContext[Job]?.invokeOnCompletion { controlJob.cancel() }

            val executor = db.transactionExecutor
            // Holds one executor thread until controlJob completes and hands back its dispatcher.
            val dispatcher = suspendCancellableCoroutine<ContinuationInterceptor> { continuation ->
                continuation.invokeOnCancellation { controlJob.cancel() }
                // A caller cancelled while waiting also cancels controlJob, so a thread that
                // starts later ends its join at once. If the executor rejects the task, the caller
                // fails with IllegalStateException rather than waiting for a thread that never
                // comes.
                try {
                    executor.execute {
                        runBlocking {
                            // runBlocking gives this thread its own event-loop dispatcher. Handing
                            // it out lets transaction work resume on this same thread, while the
                            // join keeps the loop running.
                            continuation.resume(coroutineContext[ContinuationInterceptor]!!)
                            controlJob.join()
                        }
                    }
                } catch (ex: RejectedExecutionException) {
                    continuation.cancel(IllegalStateException("Unable to acquire a thread to perform the database transaction.", ex))
                }
            }
            // The context joins that dispatcher, a TransactionElement pairing controlJob with it,
            // and the identity hash of controlJob set in the database's transaction-id thread
            // local while coroutines run in it.
            return dispatcher + TransactionElement(controlJob, dispatcher) +
                    db.suspendingTransactionId.asContextElement(System.identityHashCode(controlJob))
        }

        /**
         * True only when the error has a cause and its message contains that text, matched
         * case-sensitively; a null message gives false.
         */
        @kotlin.jvm.JvmStatic fun isGetsocknameFailure(error: AssertionError): Boolean {
            return error.cause != null && error.message?.contains("getsockname failed", false) == true
        }

        /**
         * Unlisted codes fall back to a label that carries the number, so 5 gives UNKNOWN (5).
         */
        @kotlin.jvm.JvmStatic fun gattStatusToString(status: Int): String = when (status) {
            0 -> "SUCCESS"
            1 -> "GATT CONN L2C FAILURE"
            8 -> "GATT CONN TIMEOUT"
            19 -> "GATT CONN TERMINATE PEER USER"
            22 -> "GATT CONN TERMINATE LOCAL HOST"
            34 -> "GATT CONN LMP TIMEOUT"
            62 -> "GATT CONN FAIL ESTABLISH"
            133 -> "GATT ERROR"
            256 -> "GATT CONN CANCEL "
            else -> "UNKNOWN ($status)"
        }

        @kotlin.jvm.JvmStatic fun createSocketSink(socket: Socket): Sink {
            return socket.sink()
        }

        @kotlin.jvm.JvmStatic fun createSocketSource(socket: Socket): Source {
            return socket.source()
        }

        @kotlin.jvm.JvmStatic fun createStreamSource(stream: InputStream): Source {
            return stream.source()
        }

        @kotlin.jvm.JvmStatic suspend fun <R> runTransaction(db: RoomInRangeDatabase, block: suspend () -> R): R =
                withContext(coroutineContext[TransactionElement]?.transactionDispatcher ?: createTransactionContext(db)) {
                    val transactionElement = coroutineContext[TransactionElement]!!
                    transactionElement.acquire()
                    try {
                        db.beginTransaction()
                        // If block throws, setTransactionSuccessful is skipped, so endTransaction
                        // rolls the work back; the release in the outer finally runs either way.
                        try { val result = block()
                            db.setTransactionSuccessful()
                            result
                        } finally { db.endTransaction() }
                    } finally { transactionElement.release() }
                }

        // Keeps a single element as is and switches to a list once a second one is added.
        @kotlin.jvm.JvmStatic fun appendValue(holder: Any?, element: i_2?): Any? = when {
            holder == null -> element
            // Adds to and returns the same list, so a holder of [a, b] given c becomes [a, b, c].
            holder is ArrayList<*> -> { (holder as java.util.ArrayList<Any?>).add(element); holder }
            else -> { val arrayList = ArrayList<Any?>(4); arrayList.add(holder); arrayList.add(element); arrayList }
        }

        @kotlin.jvm.JvmField val SHARED_INSTANCE: ConnectionHelper = ConnectionHelper()
    }
}
