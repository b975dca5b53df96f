/*
 * Runs as a WorkManager job on the injected IO dispatcher and updates account data and then the
 * warfarin schedule. The schedule update runs only if the account update returns without throwing.
 * An IOException ends the work as failed, while any other error is logged and still reported as
 * success. Neither path asks WorkManager for a retry.
 */
package inrange.libraries.synchronization.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.result.AppLogger
import sync.updaters.UpdateDataExecutor
import sync.updaters.UpdateWarfarinScheduleExecutor as WarfarinScheduleUpdater

class UpdateInitDataWorker(
    private val accountExecutor: UpdateDataExecutor,
    private val scheduleExecutor: WarfarinScheduleUpdater,
    private val logger: AppLogger,
    private val ioDispatcher: CoroutineDispatcher,
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        return withContext(ioDispatcher) {
            return@withContext try {
                accountExecutor.execute(Unit)
                scheduleExecutor.execute(Unit)
                Result.success()
            } catch (throwable: Throwable) {
                logger.error(throwable, "${UpdateInitDataWorker::class.java.name} error")
                // Only an IOException marks the work as failed. Every other throwable still counts
                // as success after being logged.
                if (throwable is IOException) Result.failure() else Result.success()
            }
        }
    }
}
