/*
 * Stores and reads warfarin mark records through the record DAO. save looks up a stored record by
 * the incoming unit. In one executor call it then writes either a merged copy or the new record,
 * followed by a matching RecordEntry sync row. A forced save then turns off refreshing in the
 * registry. The range reads pass straight through to the DAO.
 */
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
        // The smart cast is needed for the fields used below; any other MeasurementInfo type
        // throws ClassCastException here.
        target as WarfarinMarkEntity
        val existing = markDao.findRecord(target.unit)

        if (existing != null) {
            // Update existing mark
            val updated = WarfarinMarkEntity(existing.uuid, target.timestamp, existing.dateSeconds,
                target.isRegistered, target.pillsCount, existing.schedulePillsCount)

            executor.execute {
                markDao.insertRecord(updated)

                val success = RecordEntry(0, updated.timestamp, updated.uuid, updated.dateSeconds, updated.isRegistered, updated.pillsCount, updated.schedulePillsCount)
                markDao.saveSyncRecord(success)
            }
        } else {
            // Create a new one
            executor.execute {
                markDao.saveRecord(target)

                val success = RecordEntry(0, target.timestamp, target.uuid, target.dateSeconds, target.isRegistered, target.pillsCount, target.schedulePillsCount)
                markDao.saveSyncRecord(success)
            }
        }

        // Runs only after the executor call returns, so a write that throws leaves refreshing
        // untouched.
        if (isForce) syncManager.setRefreshEnabled(false)
    }

    override suspend fun fetchInRange(from: Long, to: Long): MeasurementInfo? {
        return markDao.loadRange(from, to)
    }

    override fun observeInRange(from: Long, to: Long): Flow<MeasurementInfo?> {
        return markDao.observeRange(from, to)
    }
}
