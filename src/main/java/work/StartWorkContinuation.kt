/*
 * Runs the worker's doWork and completes its future with the result, or with whatever it throws.
 */
package work

import androidx.work.CoroutineWorker

internal class StartWorkContinuation(private val worker: CoroutineWorker) {
    suspend fun run(): Unit {
        try {
            worker.future.set(worker.doWork())
        } catch (Throwable: Throwable) {
            worker.future.setException(Throwable)
        }
    }
}
