package app.data

import app.entities.DiagnosisEntity
import app.entities.DiagnosisSyncEntity
import app.entities.TargetRangeEntity
import app.entities.TargetRangeSyncEntity
import app.entities.UserEntity
import app.entities.UserSyncEntity
import app.sync.RevisionProvider
import kotlinx.coroutines.flow.Flow

abstract class SyncRepository : RevisionProvider {

    /**
     * Runs the six steps strictly in sequence, each awaited before the next starts. An exception
     * from any step aborts the rest, including cleanupData.
     */
    suspend fun syncAll() {

        fetchAll()

        validateData()

        prepareData()

        storeAll()

        processStep()

        cleanupData()
    }

    /**
     * RevisionProvider callers reach the full sequence through sync(); subclasses supply only the
     * individual steps.
     */
    override suspend fun sync() = syncAll()

    abstract suspend fun insertOrder(order: TargetRangeSyncEntity)

    abstract suspend fun updateOrder(order: TargetRangeSyncEntity)

    abstract suspend fun updateQuota(quota: UserSyncEntity)

    abstract suspend fun loadLatest(): TargetRangeEntity?

    abstract suspend fun updateAccount(account: DiagnosisEntity)

    abstract suspend fun saveSession()

    abstract suspend fun loadCurrent(): DiagnosisEntity?

    abstract suspend fun updatePage(page: UserEntity)

    abstract suspend fun updateBudget(budget: DiagnosisSyncEntity)

    abstract suspend fun updateNote(note: TargetRangeEntity)

    abstract suspend fun saveItemRequest()

    abstract fun observeAll(): Flow<TargetRangeEntity?>

    abstract suspend fun saveTrack()

    abstract fun observeSummary(): Flow<UserEntity?>

    abstract fun observeItems(): Flow<DiagnosisEntity?>

    abstract suspend fun queryPending(): UserEntity?

    abstract suspend fun fetchAll()

    abstract suspend fun validateData()

    abstract suspend fun prepareData()

    abstract suspend fun storeAll()

    abstract suspend fun processStep()

    abstract suspend fun cleanupData()
}
