/*
 * Schedules background work through WorkManager for two flows. checkRegistered enqueues an
 * init-data worker and suspends until it finishes, reporting whether it succeeded.
 * setRefreshEnabled marks the sync starter as started and enqueues a sync worker that needs a
 * network connection, as unique work, so repeated requests collapse into one.
 */
package synchronization

import android.content.Context
import androidx.lifecycle.asFlow
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.workDataOf
import app.refresh.RefreshRegistry
import inrange.libraries.synchronization.workers.SynchronizationPostWorker
import inrange.libraries.synchronization.workers.UpdateInitDataWorker
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import sync.updaters.SyncStarter

class SynchronizationManagerImpl(
    private val context: Context,
    private val updateHelper: SyncStarter,
) : RefreshRegistry {

    override suspend fun checkRegistered(): Boolean {
        // A fresh request is built on each call, so each call waits on its own work id rather than
        // on an earlier run.
        val updateWorker = OneTimeWorkRequestBuilder<UpdateInitDataWorker>().build()
        val workManager = WorkManager.getInstance(context).apply {
            enqueue(listOf(updateWorker))
        }

        var result = false
        try {
            // Watches the work's state until it reaches a finished state (succeeded, failed or
            // cancelled), and only SUCCEEDED sets the result.
            val job = coroutineScope {
                workManager
                    .getWorkInfoByIdLiveData(updateWorker.id).asFlow()
                    .map { it.state }
                    .filter { it.isFinished }
                    .onEach { state ->
                        if (state == WorkInfo.State.SUCCEEDED) result = true
                        // Cancels the enclosing scope so collection stops after the first finished
                        // state instead of observing the live data forever.
                        cancel()
                    }
                    .launchIn(this)
            }
            job.join()
        } catch (t: Throwable) {
            // cancelling the scope ends the wait; the result is already recorded. Other errors
            // leave it false; only the caller's own cancellation is passed on.
            currentCoroutineContext().ensureActive()
        }
        return result
    }

    override fun setRefreshEnabled(full: Boolean) {
        updateHelper.started.set(true)
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val data = workDataOf("IS_FULL_SYNC" to full)
        val work = OneTimeWorkRequestBuilder<SynchronizationPostWorker>()
            .setConstraints(constraints)
            .setInputData(data)
            .build()
        // A full sync replaces any sync work already queued or running, while a partial one is
        // dropped if a sync is already pending.
        val policy = if (full) ExistingWorkPolicy.REPLACE else ExistingWorkPolicy.KEEP
        WorkManager.getInstance(context).enqueueUniqueWork("UNIQUE_SYNC_POST_WORK", policy, work)
    }
}
