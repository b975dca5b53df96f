package app.data.repository

import app.data.RecordRepository
import repository.WarfarinMarkRepository
import app.entities.RecordEntry
import app.entities.RecordItem as WarfarinMarkEntity
import data.TransactionRunner as TaskExecutor
import kotlinx.coroutines.flow.Flow
import app.notifications.symptom.MeasurementInfo
import app.refresh.RefreshRegistry

class WarfarinMarkRepositoryImpl(
    private val markDao: RecordRepository,
    private val executor: TaskExecutor,
    private val syncManager: RefreshRegistry,
) : WarfarinMarkRepository {
    override suspend fun save(target: MeasurementInfo, isForce: Boolean) {
        // The cast throws ClassCastException for any MeasurementInfo that is not a
        // WarfarinMarkEntity.
        target as WarfarinMarkEntity
        // Marks are matched by unit, so saving again for the same unit updates that record instead
        // of adding another.
        val existing = markDao.findRecord(target.unit)

        if (existing != null) {
            // Update existing mark
            existing.status = target.status
            existing.value = target.value

            executor.execute {
                markDao.insertRecord(existing)

                val success = RecordEntry(0, existing.key, existing.date, existing.time, existing.value, existing.status, existing.timestamp)
                markDao.deleteRecord(success)
            }
        } else {
            // Create a new one
            executor.execute {
                markDao.saveRecord(target)

                val success = RecordEntry(0, target.key, target.date, target.time, target.value, target.status, target.timestamp)
                markDao.deleteRecord(success)
            }
        }

        // This runs in both branches but only when isForce is set.
        if (isForce) syncManager.setRefreshEnabled(false)
    }

    override suspend fun fetchInRange(from: Long, to: Long): MeasurementInfo? {
        return markDao.loadRange(from, to)
    }

    override fun observeInRange(from: Long, to: Long): Flow<MeasurementInfo?> {
        return markDao.observeRange(from, to)
    }
}
