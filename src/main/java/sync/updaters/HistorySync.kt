package sync.updaters

import alarm.AlarmManager2
import syncapi.SyncApi
import app.api.dto.InrData
import app.api.dto.InrDeleteData
import app.api.dto.SymptomsData
import app.api.dto.WarfarinData
import app.data.EntryRepository
import app.data.PlanRepository
import app.data.RecordRepository
import app.datetime.parseDate
import app.datetime.parseEpochMillis
import app.entities.InrMeasureEntity
import app.entities.RecordItem
import app.entities.SymptomsEntity
import app.history3.HistoryRefreshObservable
import app.notifications.symptom.InrTier
import app.notifications.symptom.SymptomSelection
import app.notifications.symptom.SymptomType
import shared.DateTimeHelper as UpdateHelper
import synchronization.RevisionStorage
import data.TransactionRunner as TaskExecutor

/**
 * Repeatedly fetches server changes after the stored revision, sorts them by data type into four
 * lists, runs a step object for each non-empty list through the executor, then stores the next
 * revision.
 */
class HistorySync(
        val api: SyncApi,
        val historyRefreshObservable: HistoryRefreshObservable,
        val planRepository: PlanRepository,
        val recordRepository: RecordRepository,
        val entryRepository: EntryRepository,
        val executor: TaskExecutor,
        val revisionStorage: RevisionStorage,
        val converter: UpdateHelper,
        val alarmManager: AlarmManager2
) : SyncExecutor<Unit> {
    /**
     * The Unit argument carries nothing. All the work is the loop in syncHistory, which returns
     * only on an empty fetch or when an exception escapes.
     */
    override suspend fun execute(p: Unit) = syncHistory()

    private suspend fun syncHistory() {
        // Keep pulling changes until the server reports none newer than the stored revision
        while (true) {
            // Fetch changes from server
            val item = api.fetchChanges(revisionStorage.getRevision())
            // An empty batch is the only normal exit. Observers therefore get one refresh signal
            // per run, once the client has caught up, even when the first fetch is already empty.
            if (item.changes.isEmpty()) {
                historyRefreshObservable.send(Unit)
                return
            }
            // Collect operations
            val entitiesToDelete = mutableListOf<String>()
            val conversions = mutableListOf<InrMeasureEntity>()
            val warfarins = mutableListOf<RecordItem>()
            val symptoms = mutableListOf<SymptomsEntity>()

            // The when is a statement with no else branch, so a change of any other data type is
            // skipped without error.
            item.changes.forEach {
                when (val data = it.data) {
                    is InrData -> {
                        // status holds the parsed update time, toString the date, index the value
                        // and id the target range code; they reach InrMeasureEntity in that order.
                        val status = parseEpochMillis(data.updateTime)
                        val uuid = data.uuid
                        val toString = data.date
                        val index = data.value
                        val inrIndex = data.index
                        val deviceId = data.registerType
                        val id = data.targetRange
                        // An unknown target range code throws and ends the whole sync before any
                        // step of this batch runs; the revision stays, so the batch comes again.
                        val targetRange = InrTier.values().firstOrNull {
                            it.code == id
                        } ?: throw IllegalArgumentException("Wrong inr target range id!")
                        val localData = data.additional?.coaguChekData
                        conversions.add(InrMeasureEntity(uuid, status, toString, index, inrIndex, deviceId, targetRange, localData))
                    }
                    is WarfarinData -> {
                        // The update time is kept in epoch milliseconds but the date in epoch
                        // seconds. isRegistered counts as true only when it equals 1.
                        warfarins += RecordItem(
                                data.uuid,
                                parseEpochMillis(data.updateTime),
                                data.date.parseDate().toEpochSecond(),
                                data.isRegistered == 1,
                                data.tabletsCount,
                                data.scheduleTabletsCount
                        )
                    }
                    is SymptomsData -> {
                        symptoms += SymptomsEntity(
                                data.uuid,
                                parseEpochMillis(data.updateTime),
                                data.date,
                                data.symptoms.map {
                                    // A symptom id with no matching SymptomType throws and ends
                                    // the sync, as an unknown target range does. isSelected is
                                    // true only for 1.
                                    SymptomSelection(
                                            SymptomType.values().firstOrNull { s -> s.id == it.id }
                                                    ?: throw IllegalArgumentException("Illegal symptom id"),
                                            it.isSelected == 1
                                    )
                                }
                        )
                    }
                    is InrDeleteData -> {
                        // Deletions carry only the uuid and are applied before any other kind in
                        // the batch.
                        entitiesToDelete.add(data.uuid)
                    }
                }
            }

            // Apply operations
            if (entitiesToDelete.isNotEmpty()) {
                // Each kind runs in its own executor call, in this order. If a later call fails,
                // the earlier ones stay applied but the revision is not stored, so the next run
                // applies them again.
                executor.execute { RemoveUuidsStep(this, entitiesToDelete)() }
            }
            if (conversions.isNotEmpty()) {
                executor.execute { FilterDevicesStep(this, conversions)() }
            }
            if (warfarins.isNotEmpty()) {
                executor.execute { RemoveSourcesStep(this, warfarins)() }
                // Alarms are refreshed after the warfarin step, and only for batches that held
                // warfarin records.
                alarmManager.updateAlarm()
            }
            if (symptoms.isNotEmpty()) {
                executor.execute { DeleteItemsStep(this, symptoms)() }
            }
            // This runs after DeleteItemsStep, with one executor call per entity. Three symptom
            // changes therefore make four executor calls in all.
            symptoms.forEach {
                executor.execute { SyncItemStep(this, it)() }
            }
            // The next request starts just past the highest revision in this batch. It is stored
            // once the batch is applied, so a batch that fails is fetched again.
            revisionStorage.setRevision(item.maxRevision + 1)
        }
    }
}
