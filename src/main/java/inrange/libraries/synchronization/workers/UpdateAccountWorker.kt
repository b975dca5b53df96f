package inrange.libraries.synchronization.workers

import android.content.Context
import androidx.work.WorkerParameters
import app.interactor.StorageLoginCheck
import app.result.AppLogger
import kotlinx.coroutines.CoroutineDispatcher
import sync.updaters.SyncExecutor

/** Pulls the account from the backend and stores what differs (UpdateDataExecutor). Login check, retries and errors as in UpdateWorker. */
class UpdateAccountWorker(
    isAuth: StorageLoginCheck,
    executor: SyncExecutor<Unit>,
    logger: AppLogger,
    ioDispatcher: CoroutineDispatcher,
    appContext: Context,
    params: WorkerParameters
) : UpdateWorker<Unit>(isAuth, executor, Unit, logger, ioDispatcher, appContext, params)
