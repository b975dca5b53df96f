package app.data

import app.entities.RecordEntry
import app.entities.RecordItem
import app.sync.RevisionProvider
import kotlinx.coroutines.flow.Flow

abstract class RecordRepository : RevisionProvider {

    /**
     * cleanupData starts only after prepareData returns; a failure in prepareData propagates and
     * cleanupData never runs.
     */
    suspend fun syncAll() {

        prepareData()

        cleanupData()
    }

    override suspend fun sync() = syncAll()

    abstract suspend fun insertRecord(r: RecordItem)

    abstract suspend fun loadAllRecords(): List<RecordEntry?>

    abstract suspend fun saveRecord(r: RecordItem)

    abstract suspend fun updateRecord(i: RecordEntry)

    abstract suspend fun findRecord(ext: String)

    /**
     * The result is nullable, so callers must handle the absent case.
     */
    abstract suspend fun loadRange(f: Long, e: Long): RecordItem?

    abstract fun observeRange(f: Long, e: Long): Flow<RecordItem?>

    abstract suspend fun saveRecords(i: ArrayList<RecordEntry>)

    abstract suspend fun deleteRecord(e: RecordEntry)

    abstract suspend fun replaceRecords(data: List<RecordItem>)

    abstract suspend fun prepareData()

    abstract suspend fun cleanupData()
}
