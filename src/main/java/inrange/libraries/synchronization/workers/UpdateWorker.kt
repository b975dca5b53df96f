/*
 * Runs one generic sync task under WorkManager on the injected IO dispatcher. It checks the login
 * state first and then hands the fixed payload to the executor. Server errors 400, 500, 502 and
 * 503, and any other throwable, cause a retry while runAttemptCount is below 3. Any other server
 * error code fails the work at once.
 */
package inrange.libraries.synchronization.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.interactor.StorageLoginCheck
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.result.AppLogger
import network.ServerException
import sync.updaters.SyncExecutor

open class UpdateWorker<T>(
    private val isAuth: StorageLoginCheck,
    private val executor: SyncExecutor<T>,
    private val payload: T,
    private val logger: AppLogger,
    private val ioDispatcher: CoroutineDispatcher,
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        return withContext(ioDispatcher) {
            // If there is no login the work fails at once and the executor is never called.
            if (!isAuth.awaitCurrent()) {
                return@withContext Result.failure()
            }

            // Uses the runtime class name, so a subclass logs under its own name.
            val tagName = this@UpdateWorker.javaClass.name
            return@withContext try {
                executor.execute(payload)
                Result.success()
            } catch (serverException: ServerException) {
                // These codes count as transient: logged as warnings and retried
                val isServerExceptionIgnored =
                    serverException.code == 400 ||
                        serverException.code == 500 ||
                        serverException.code == 502 ||
                        serverException.code == 503

                if (isServerExceptionIgnored) {
                    logger.warn(serverException, "$tagName server error")
                } else {
                    logger.error(serverException, "$tagName server error")
                }

                // runAttemptCount is 0 on the first run, so runs 0, 1 and 2 can retry and run 3
                // fails. That gives at most four runs in all.
                if (runAttemptCount < 3 && isServerExceptionIgnored) Result.retry()
                else Result.failure()
            } catch (throwable: Throwable) {
                logger.error(throwable, "$tagName common error")
                if (runAttemptCount < 3) Result.retry() else Result.failure()
            }
        }
    }
}
