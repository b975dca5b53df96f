/*
 * Declares the storage contract for symptom entries: subclasses implement lookups, writes and Flow
 * observers over SymptomsEntity, plus sync records as SymptomsSyncEntity. syncAll() fixes the
 * order of the two abstract sync steps, prepareData() before cleanupData(), and clear() routes the
 * Clearable contract through that same sequence.
 */
package app.data

import app.entities.SymptomsEntity
import app.entities.SymptomsSyncEntity
import data.Clearable
import kotlinx.coroutines.flow.Flow

abstract class EntryRepository : Clearable {

    /**
     * The steps run one after another in the calling coroutine; if prepareData() throws,
     * cleanupData() is skipped because no try/finally guards it.
     */
    suspend fun syncAll() {

        prepareData()

        cleanupData()
    }

    /**
     * clear() is the Clearable entry point and adds nothing beyond syncAll().
     */
    override suspend fun clear() = syncAll()

    abstract suspend fun findEntry(q: String): SymptomsEntity?

    abstract suspend fun updateEntry(s: SymptomsSyncEntity)

    abstract suspend fun deleteEntry(s: SymptomsEntity)

    abstract suspend fun removeEntry(e: SymptomsEntity)

    abstract suspend fun insertEntries(e: List<SymptomsEntity>)

    abstract fun observeEntriesFor(id: String): Flow<SymptomsEntity?>

    abstract suspend fun loadAllEntries(): List<SymptomsSyncEntity>

    abstract fun observeEntries(): Flow<List<SymptomsEntity>>

    abstract suspend fun saveEntries(uuids: ArrayList<String>)

    abstract suspend fun updateEntryField(from: String, to: String): List<SymptomsEntity>

    abstract suspend fun insertEntry(entry: SymptomsSyncEntity)

    abstract suspend fun prepareData()

    abstract suspend fun cleanupData()
}
