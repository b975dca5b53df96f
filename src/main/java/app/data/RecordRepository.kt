/*
 * Declares storage for records split between RecordItem and RecordEntry types, including lookups
 * and observers over a pair of Long bounds. syncAll() runs prepareData() then cleanupData(), and
 * clear() forwards to it.
 */
package app.data

import app.entities.RecordEntry
import app.entities.RecordItem
import data.Clearable
import kotlinx.coroutines.flow.Flow

abstract class RecordRepository : Clearable {

    suspend fun syncAll() {

        prepareData()

        cleanupData()
    }

    override suspend fun clear() = syncAll()

    abstract suspend fun insertRecord(r: RecordItem)

    abstract suspend fun loadAllRecords(): List<RecordEntry>

    abstract suspend fun saveRecord(r: RecordItem)

    abstract suspend fun saveSyncRecord(i: RecordEntry)

    abstract suspend fun findRecord(uuid: String): RecordItem?

    abstract suspend fun loadRange(f: Long, e: Long): RecordItem?

    abstract fun observeRange(f: Long, e: Long): Flow<RecordItem?>

    abstract suspend fun saveRecords(uuids: ArrayList<String>)

    abstract suspend fun deleteRecord(e: RecordEntry)

    abstract suspend fun replaceRecords(data: List<RecordItem>)

    abstract suspend fun prepareData()

    abstract suspend fun cleanupData()
}
