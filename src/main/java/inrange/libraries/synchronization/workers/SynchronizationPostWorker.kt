package inrange.libraries.synchronization.workers

import android.content.Context
import androidx.work.WorkerParameters
import app.interactor.StorageLoginCheck
import app.result.AppLogger
import kotlinx.coroutines.CoroutineDispatcher
import sync.updaters.SyncExecutor

/**
 * Posts the local outbox (SynchronizationPostExecutor). The input flag IS_FULL_SYNC, set by
 * SynchronizationManagerImpl, is the executor's parameter. Login check, retries and errors as in
 * UpdateWorker.
 */
class SynchronizationPostWorker(
    isAuth: StorageLoginCheck,
    executor: SyncExecutor<Boolean>,
    logger: AppLogger,
    ioDispatcher: CoroutineDispatcher,
    appContext: Context,
    params: WorkerParameters
) : UpdateWorker<Boolean>(
    isAuth,
    executor,
    params.inputData.getBoolean("IS_FULL_SYNC", false),
    logger,
    ioDispatcher,
    appContext,
    params
)
