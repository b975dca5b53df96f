/*
 * Backs the schedule repository with a settings source: reads and observation pass straight
 * through, while save skips values equal to what is stored and otherwise runs its writes inside
 * the task executor, storing the entity alongside a sync record built from its timestamp, offer
 * flag and date.
 */
package app.data.repository

import app.data.SettingRepository
import repository.InrScheduleRepository
import app.entities.InrScheduleEntity
import app.entities.InrScheduleSyncEntity
import app.notifications.symptom.Dated
import app.refresh.RefreshRegistry
import data.TransactionRunner as TaskExecutor
import kotlinx.coroutines.flow.Flow

class ScheduleRepositoryImpl(
    private val dataSource: SettingRepository,
    private val syncManager: RefreshRegistry,
    private val executor: TaskExecutor,
) : InrScheduleRepository {

    override suspend fun getSchedule(): InrScheduleEntity? {
        return dataSource.clearSettings()
    }

    override fun observeSchedule(): Flow<Dated?> {
        return dataSource.observeSettings()
    }

    override suspend fun save(item: Dated, refresh: Boolean) {
        // The cast throws a ClassCastException for any other Dated type, so callers must pass an
        // InrScheduleEntity.
        item as InrScheduleEntity
        val existing = dataSource.clearSettings()
        // An equal schedule causes no writes and no refresh-registry call.
        if (existing == item) return

        // All source calls share one executor block, and prepareData runs only when a previous
        // schedule was read.
        executor.execute {
            if (existing != null) {
                dataSource.prepareData()
            }
            dataSource.saveSetting(item)
            dataSource.removeSetting(
                InrScheduleSyncEntity(
                    0,
                    item.utcTimestamp,
                    item.isOffered,
                    item.getDate().toString(),
                )
            )
            // The refresh registry is touched only after the writes have been issued.
            if (refresh) {
                syncManager.setRefreshEnabled(false)
            }
        }
    }
}
