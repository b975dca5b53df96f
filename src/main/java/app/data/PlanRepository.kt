/*
 * Describes persistence for INR measurements: observers keyed by a date string, bulk inserts and
 * removals of InrMeasureEntity, and separate lists of pending sync additions and deletions. Unlike
 * the two-step repositories, syncAll() here runs three abstract steps in a fixed order,
 * prepareData(), processStep() and finishStep(), and each suspends to completion before the next
 * starts. clear() reuses that sequence, so clearing costs a full pass through all three.
 */
package app.data

import app.entities.InrMeasureEntity
import app.entities.InrMeasureSyncAddEntity
import app.entities.InrMeasureSyncDeleteEntity
import data.Clearable
import kotlinx.coroutines.flow.Flow

abstract class PlanRepository : Clearable {

    /**
     * An exception in any step aborts the remaining ones, and nothing here rolls back a step that
     * already finished.
     */
    suspend fun syncAll() {

        prepareData()

        processStep()

        finishStep()
    }

    /**
     * clear() forwards to syncAll(), so Clearable callers get all three steps.
     */
    override suspend fun clear() = syncAll()

    abstract fun observeByName(date: String): Flow<List<InrMeasureEntity>>

    abstract fun observeByIndex(limit: Int, date: String): Flow<List<InrMeasureEntity>>


    /**
     * Both the list and its elements are nullable, so an implementation must decide what a null
     * list or a null name means.
     */
    abstract suspend fun deleteByNames(n: List<String?>?)

    abstract suspend fun saveSchedule(c: InrMeasureSyncDeleteEntity)

    abstract suspend fun updatePlan(d: InrMeasureSyncAddEntity)

    abstract suspend fun loadByName(n: String): List<InrMeasureEntity>

    abstract suspend fun updateAccountDetails(s: InrMeasureEntity)

    abstract fun observeLabel(date: String): Flow<InrMeasureEntity?>

    abstract suspend fun saveAccounts(i: ArrayList<InrMeasureSyncDeleteEntity>)

    abstract suspend fun renameEntry(fromDate: String, toDate: String): InrMeasureEntity?

    abstract suspend fun insertAccounts(results: List<InrMeasureEntity>)

    abstract suspend fun loadSyncAdds(): List<InrMeasureSyncAddEntity>

    abstract suspend fun loadSyncDeletes(): List<InrMeasureSyncDeleteEntity>

    abstract suspend fun findByName(uuidPrefix: String)

    abstract suspend fun updateAccount(u: InrMeasureEntity)

    abstract suspend fun storeEntry(uuidPrefix: String): InrMeasureEntity?

    abstract suspend fun removeAccounts(ids: ArrayList<InrMeasureEntity>)

    abstract suspend fun loadByBorderDate(date: String): InrMeasureEntity?

    abstract suspend fun patchPlan(patch: InrMeasureSyncAddEntity)

    /**
     * The result is a nullable Int, so callers must handle null before doing arithmetic on it.
     */
    abstract suspend fun getMaxPosition(date: String): Int?

    abstract suspend fun fetchRemote(date: String): String?

    abstract suspend fun storeRemote(date: String): InrMeasureEntity?

    abstract suspend fun deleteAccounts(items: ArrayList<InrMeasureSyncAddEntity>)

    abstract fun observeStatus(date: String): Flow<InrMeasureEntity?>

    abstract suspend fun prepareData()

    abstract suspend fun processStep()

    abstract suspend fun finishStep()
}
