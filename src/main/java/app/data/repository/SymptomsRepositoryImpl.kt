/*
 * Serves date-keyed symptom entries by passing LocalDate values to the entry source as ISO
 * strings, and saves one day's symptom selections. Saving reads the stored entry for the date and
 * writes nothing when the selections are unchanged. Otherwise it updates or creates the entity and
 * adds a sync record with the same timestamp, uuid, date and list inside one executor block. It
 * then returns only the selections that are new.
 */
package app.data.repository

import app.data.EntryRepository
import repository.SymptomsRepository
import app.entities.SymptomsEntity
import app.entities.SymptomsSyncEntity
import app.notifications.symptom.ScheduleItem
import app.notifications.symptom.SymptomSelection
import app.refresh.RefreshRegistry
import app.result.DateInfo
import data.TransactionRunner as TaskExecutor
import kotlinx.coroutines.flow.Flow
import org.threeten.bp.LocalDate
import java.util.UUID

class SymptomsRepositoryImpl(
    private val dataSource: EntryRepository,
    private val executor: TaskExecutor,
    private val dtUtils: DateInfo,
    private val syncManager: RefreshRegistry,
) : SymptomsRepository {

    override suspend fun fetchSymptomsInRange(range: ClosedRange<LocalDate>): List<ScheduleItem> {
        return dataSource.updateEntryField(range.start.toString(), range.endInclusive.toString())
    }

    override fun observeSymptoms(date: LocalDate): Flow<ScheduleItem?> {
        return dataSource.observeEntriesFor(date.toString())
    }

    override fun observeAllSymptoms(): Flow<List<ScheduleItem>?> {
        return dataSource.observeEntries()
    }

    override suspend fun saveAndReturnChangedSymptoms(
        date: LocalDate,
        symptoms: List<SymptomSelection>,
        refresh: Boolean,
    ): List<SymptomSelection>? {
        val existing = dataSource.findEntry(date.toString())

        // A date with no stored entry and no selected item returns null without writing, e.g. a
        // fresh day where every selection is unselected.
        if (existing != null || symptoms.any { it.selected }) {
            val original = existing?.symptomsList

            // List equality is order-sensitive, so the same selections in the same order count as
            // unchanged and return null with no writes.
            if (symptoms == original) return null

            if (existing != null) {
                // The existing entity is mutated before the executor block runs, so the stored
                // record and the sync record share this timestamp and list.
                existing.timestamp = dtUtils.getEpochMillis()
                existing.symptomsList = symptoms

                executor.execute {
                    dataSource.removeEntry(existing)
                    dataSource.insertEntry(
                        SymptomsSyncEntity(
                            0,
                            existing.timestamp,
                            existing.uuid,
                            existing.date,
                            existing.symptomsList,
                        )
                    )
                }
            } else {
                // A new entry gets a random UUID, and its sync record reuses that uuid and
                // timestamp.
                val newEntity = SymptomsEntity(
                    uuid = UUID.randomUUID().toString(),
                    timestamp = dtUtils.getEpochMillis(),
                    date = date.toString(),
                    symptomsList = symptoms,
                )

                executor.execute {
                    dataSource.deleteEntry(newEntity)
                    dataSource.insertEntry(
                        SymptomsSyncEntity(
                            0,
                            newEntity.timestamp,
                            newEntity.uuid,
                            newEntity.date,
                            newEntity.symptomsList,
                        )
                    )
                }
            }

            // Reached only after a write was issued, whether the entry was updated or created.
            if (refresh) {
                syncManager.setRefreshEnabled(false)
            }

            // With no previous entry, every submitted selection counts as changed, selected or
            // not.
            if (original == null) return symptoms

            // Collects selections absent from the previous list by equality; e.g. previous [A, B]
            // and new [A, C] gives [C], while a reordering of the same items gives an empty diff
            // and returns null even though the write above already ran.
            val diff = mutableListOf<SymptomSelection>()
            for (sel in symptoms) {
                if (!(sel in original)) {
                    diff.add(sel)
                }
            }
            return if (diff.isEmpty()) null else diff
        } else {
            return null
        }
    }
}
