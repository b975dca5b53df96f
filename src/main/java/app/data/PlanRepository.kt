package app.data

import app.entities.InrMeasureEntity
import app.entities.InrMeasureSyncAddEntity
import app.entities.InrMeasureSyncDeleteEntity
import app.sync.RevisionProvider
import kotlinx.coroutines.flow.Flow

abstract class PlanRepository : RevisionProvider {

    /**
     * Three steps run in fixed order: prepareData, processStep, finishStep. Each suspends until
     * done; an exception stops the sequence, so finishStep is not reached.
     */
    suspend fun syncAll() {

        prepareData()

        processStep()

        finishStep()
    }

    /**
     * sync() forwards to syncAll(), so RevisionProvider callers get all three steps.
     */
    override suspend fun sync() = syncAll()

    abstract fun observeByName(f: String): Flow<List<InrMeasureEntity>>

    abstract suspend fun insertOrder(i: InrMeasureSyncAddEntity)

    /**
     * Both the list and its elements are nullable; implementations must accept a null list and
     * null names.
     */
    abstract suspend fun deleteByNames(n: List<String?>?)

    abstract suspend fun saveSchedule(c: InrMeasureSyncDeleteEntity)

    abstract suspend fun updatePlan(d: InrMeasureSyncAddEntity)

    abstract suspend fun loadByName(n: String): List<InrMeasureEntity?>

    abstract suspend fun updateAccountDetails(s: InrMeasureEntity)

    abstract fun observeLabel(count: Int, id: String): Flow<InrMeasureEntity>

    abstract suspend fun saveAccounts(i: ArrayList<InrMeasureSyncDeleteEntity>)

    abstract suspend fun renameEntry(oldName: String, n: String)

    abstract suspend fun insertAccounts(results: List<InrMeasureEntity>)

    abstract fun findByName(n: String): Flow<*>

    abstract suspend fun updateAccount(u: InrMeasureEntity)

    abstract suspend fun storeEntry(message: String)

    abstract suspend fun removeAccounts(ids: ArrayList<InrMeasureSyncDeleteEntity>)

    abstract suspend fun updateLabel(label: String)

    abstract suspend fun patchPlan(patch: String)

    abstract suspend fun setStatus(s: String)

    abstract suspend fun saveBatch()

    abstract suspend fun fetchRemote(n: String)

    abstract suspend fun storeRemote(r: String)

    abstract suspend fun deleteAccounts(items: ArrayList<InrMeasureSyncDeleteEntity>)

    abstract suspend fun loadBatch()

    abstract fun observeStatus(q: String): Flow<InrMeasureEntity>

    abstract suspend fun prepareData()

    abstract suspend fun processStep()

    abstract suspend fun finishStep()
}
