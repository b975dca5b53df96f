package app.data

import app.entities.SymptomsEntity
import app.entities.SymptomsSyncEntity
import app.sync.RevisionProvider
import kotlinx.coroutines.flow.Flow

abstract class EntryRepository : RevisionProvider {

    /**
     * Only two steps here: cleanupData runs after prepareData completes, and is skipped if
     * prepareData throws.
     */
    suspend fun syncAll() {

        prepareData()

        cleanupData()
    }

    /**
     * sync() is the RevisionProvider entry point and adds nothing beyond syncAll().
     */
    override suspend fun sync() = syncAll()

    abstract suspend fun findEntry(q: String): SymptomsEntity?

    abstract suspend fun updateEntry(s: SymptomsSyncEntity)

    abstract suspend fun deleteEntry(s: SymptomsEntity)

    abstract suspend fun removeEntry(e: SymptomsEntity)

    abstract suspend fun insertEntries(e: List<SymptomsEntity>)

    abstract fun observeEntriesFor(id: String): Flow<SymptomsEntity?>

    abstract suspend fun loadAllEntries(): List<SymptomsSyncEntity?>

    abstract fun observeEntries(): Flow<List<SymptomsEntity>?>

    abstract suspend fun saveEntries(e: ArrayList<SymptomsSyncEntity>)

    abstract suspend fun updateEntryField(id: String, v: String)

    abstract suspend fun insertEntry(entry: SymptomsSyncEntity)

    abstract suspend fun prepareData()

    abstract suspend fun cleanupData()
}
