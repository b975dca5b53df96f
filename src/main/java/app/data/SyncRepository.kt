/*
 * Defines one repository spanning target ranges, users and diagnoses, each with a local entity, a
 * sync entity and a Flow observer. syncAll() drives six abstract steps strictly in sequence,
 * fetchAll(), validateData(), prepareData(), storeAll(), processStep() and cleanupData(), so an
 * implementation can rely on every earlier step having returned before the next begins. clear()
 * runs that whole pipeline.
 */
package app.data

import app.entities.DiagnosisEntity
import app.entities.DiagnosisSyncEntity
import app.entities.TargetRangeEntity
import app.entities.TargetRangeSyncEntity
import app.entities.UserEntity
import app.entities.UserSyncEntity
import data.Clearable
import kotlinx.coroutines.flow.Flow

abstract class SyncRepository : Clearable {

    /**
     * Nothing catches exceptions here, so a throw from, for example, validateData() skips the four
     * later steps and reaches whoever called syncAll() or clear().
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
     * Clearable callers reach the full sequence through sync(); subclasses supply only the
     * individual steps.
     */
    override suspend fun clear() = syncAll()

    abstract suspend fun insertOrder(order: TargetRangeSyncEntity)

    abstract suspend fun updateOrder(order: TargetRangeSyncEntity)

    abstract suspend fun updateQuota(quota: UserSyncEntity)

    abstract suspend fun loadLatest(): TargetRangeEntity?

    abstract suspend fun updateAccount(account: DiagnosisEntity)

    abstract suspend fun saveSession(): List<TargetRangeSyncEntity>

    abstract suspend fun loadCurrent(): DiagnosisEntity?

    abstract suspend fun updatePage(page: UserEntity)

    abstract suspend fun updateBudget(budget: DiagnosisSyncEntity)

    abstract suspend fun updateNote(note: TargetRangeEntity)

    abstract suspend fun saveItemRequest(): DiagnosisSyncEntity?

    abstract fun observeAll(): Flow<TargetRangeEntity?>

    abstract suspend fun saveTrack(): UserSyncEntity?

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
