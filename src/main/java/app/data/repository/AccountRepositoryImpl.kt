/*
 * Keeps the account's target range, user profile and diagnosis in the local store, and reads and
 * observes them straight from it. Each save method reads the current record and returns early when
 * nothing changed. Otherwise it runs its writes and the sync-record update as one block through
 * the executor, and switches refresh off at the end of that block when sync is true.
 */
package app.data.repository

import app.data.SyncRepository
import repository.AccountRepository
import app.entities.DiagnosisEntity
import app.entities.TargetRangeEntity
import app.entities.UserEntity
import app.entities.convertToSync
import app.notifications.symptom.Diagnosis
import app.notifications.symptom.HistoryTarget
import app.notifications.symptom.ProfileInfo
import app.refresh.RefreshRegistry
import app.result.DateInfo
import data.TransactionRunner as TaskExecutor
import kotlinx.coroutines.flow.Flow

internal class AccountRepositoryImpl(
    private val localSource: SyncRepository,
    private val executor: TaskExecutor,
    private val syncManager: RefreshRegistry,
    private val dtUtils: DateInfo
): AccountRepository {
    override fun observeTargetRange(): Flow<HistoryTarget?> =
        localSource.observeAll()

    override suspend fun getLatestDiagnosis(): Diagnosis? =
        localSource.loadCurrent()

    override suspend fun saveTargetRange(target: HistoryTarget, sync: Boolean) {
        // Casts to the entity type so that convertToSync can be called. Any other HistoryTarget
        // implementation throws ClassCastException here.
        target as TargetRangeEntity
        val old = localSource.loadLatest()
        // The entity's equals decides this check, so saving an equal range writes nothing and
        // leaves refresh untouched.
        if (old == target) return

        executor.execute {
            // validateData runs only when a stored range already exists, so a first save skips it.
            if (old != null) localSource.validateData()
            localSource.updateNote(target)
            localSource.updateOrder(target.convertToSync())

            if (sync) syncManager.setRefreshEnabled(false)
        }
    }

    override fun observeDiagnoses(): Flow<Diagnosis?> =
        localSource.observeItems()

    override suspend fun saveUser(user: ProfileInfo, sync: Boolean) {
        // The same cast rule as for ranges applies: a ProfileInfo that is not a UserEntity throws.
        user as UserEntity
        val old = localSource.queryPending()
        if (old == user) return

        executor.execute {
            if (old != null) localSource.fetchAll()
            localSource.updatePage(user)
            localSource.storeAll()
            localSource.updateQuota(user.convertToSync())

            if (sync) syncManager.setRefreshEnabled(false)
        }
    }

    override suspend fun getUser(): ProfileInfo? =
        localSource.queryPending()

    override fun observeUser(): Flow<ProfileInfo?> =
        localSource.observeSummary()

    override suspend fun getTargetRange(): HistoryTarget? =
        localSource.loadLatest()

    override suspend fun saveDiagnosis(diagnosis: List<Long>, otherStr: String?, sync: Boolean) {
        val latest = localSource.loadCurrent()

        // With nothing stored, latest?.diagnosis is null and never equals the non-null list, so a
        // first save always proceeds. Otherwise both the id list and the custom name must match
        // for the save to be skipped.
        if (latest?.diagnosis == diagnosis && latest.customName == otherStr) return

        executor.execute {
            // Built inside the block and stamped with the current epoch millis, so each accepted
            // save gets its own timestamp.
            val newDiagnosis = DiagnosisEntity(
                dtUtils.getEpochMillis(),
                diagnosis,
                otherStr
            )

            if (latest != null) localSource.prepareData()
            localSource.updateAccount(newDiagnosis)
            localSource.cleanupData()
            localSource.updateBudget(newDiagnosis.convertToSync())

            if (sync) syncManager.setRefreshEnabled(false)
        }
    }
}
