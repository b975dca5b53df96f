/*
 * Gathers every pending local change into one batch of Outgoing records, posts it, and clears
 * locally only what the server accepted. execute hands one shared list to each create method in
 * turn. Each method reads its rows from a repository, turns every row into an API model, and
 * appends it through outgoing along with a callback that clears that row. The batch is then
 * sorted, sent once and matched back by type and uuid, and a run that returns normally ends by
 * queuing the pull.
 */
package sync.updaters

import app.api.dto.ApiModel
import app.api.dto.DeviceData
import app.api.dto.DiagnosisBody
import app.api.dto.DiagnosisData
import app.api.dto.InrAdditionalBody
import app.api.dto.InrData
import app.api.dto.InrDeleteData
import app.api.dto.InrScheduleData
import app.api.dto.ScheduleBody
import app.api.dto.ScheduleDayBody
import app.api.dto.SymptomBody
import app.api.dto.SymptomsData
import app.api.dto.SyncPostChanges
import app.api.dto.SyncPostRequestBody
import app.api.dto.TargetRangeData
import app.api.dto.UserInfoData
import app.api.dto.WarfarinData
import app.api.dto.WarfarinScheduleData
import app.data.EntryRepository
import app.data.ItemRepository
import app.data.PlanRepository
import app.data.RecordRepository
import app.data.SettingRepository
import app.data.SyncRepository
import app.data.source.UserDataSource
import app.datetime.DateTimeUtils
import app.dialogs.AppUiUtils
import java.util.UUID
import syncapi.SyncPostApi

/**
 * Push side of the sync. Every row of the local outbox tables (and the device info kept in the
 * preferences) becomes one SyncPostRequestBody; the batch goes out ordered by updateTime, and each
 * row the server answers as processed is removed from its outbox. Rows not processed stay for the
 * next run. Then the pull of the backend's changes is queued (SyncStarter.schedulePull).
 */
class SynchronizationPostExecutor(
    private val syncPostApi: SyncPostApi,
    private val inrMeasureDao: PlanRepository,
    private val symptomDao: EntryRepository,
    private val warfarinMarkDao: RecordRepository,
    private val inrScheduleDao: SettingRepository,
    private val warfarinScheduleDao: ItemRepository,
    private val accountDao: SyncRepository,
    private val deviceStorage: UserDataSource,
    private val syncWorkScheduler: SyncStarter,
    private val messageFactory: Any
) : SyncExecutor<Boolean> {

    /** One outgoing record and how to drop its outbox row once the server has processed it. */
    class Outgoing(val type: String, val uuid: String, val body: SyncPostRequestBody, val remove: suspend () -> Unit)

    /** params is IS_FULL_SYNC; a full and a partial sync post the same outbox and differ only in how they are queued. */
    override suspend fun execute(params: Boolean) {
        // The request that started this run is being served now.
        syncWorkScheduler.started.set(false)
        /**
         * All the create calls below share this list and only append to it. Their order matters
         * only where the sort counts two bodies as equal, because sortedWith is stable and keeps
         * such ties in append order.
         */
        val items = mutableListOf<Outgoing>()
        createInrSyncAdds(items)
        createInrSyncDeletes(items)
        createSymptomsSync(items)
        createWarfarinSync(items)
        createInrScheduleSync(items)
        createWarfarinScheduleSync(items)
        createUserSync(items)
        createRangesSync(items)
        createDiagnosisSync(items)
        createDeviceSync(items)
        // Once the outbox is out, what others changed at the backend is pulled in.
        if (items.isEmpty()) return syncWorkScheduler.schedulePull()

        /**
         * The order the server sees is whatever ValueComparator gives on the bodies; the list sent
         * and the list matched against the answer are the same sorted list.
         */
        val sorted = items.sortedWith(compareBy(ValueComparator()) { it: Outgoing -> it.body })
        val response = syncPostApi.postChanges(SyncPostChanges(sorted.map { it.body }))
        /**
         * Matching is by the (type, uuid) pair, so the same uuid under two types stays apart; an
         * entry absent from the answer counts as not processed.
         */
        val processed = response.changes.filter { it.isProcessed }.map { it.type to it.uuid }.toSet()
        /**
         * The remove callbacks run one after another in sorted order; if one throws, the ones
         * after it do not run and execute ends before schedulePull.
         */
        sorted.filter { (it.type to it.uuid) in processed }.forEach { it.remove() }
        syncWorkScheduler.schedulePull()
    }

    /**
     * Rows with no uuid of their own (schedules, user, ranges, diagnosis, device) get a fresh
     * random UUID here, so each run sends them under a new id, matched back within that run. The
     * type comes from the model's sync type.
     */
    private fun outgoing(uuid: String?, timestamp: Long, data: ApiModel, remove: suspend () -> Unit): Outgoing {
        val type = AppUiUtils.syncTypeOf(data).apiName
        val id = uuid ?: UUID.randomUUID().toString()
        return Outgoing(type, id, SyncPostRequestBody(type, id, DateTimeUtils.formatFullTimestamp(timestamp), data), remove)
    }

    /**
     * The target range goes out as its code, and the meter's device data goes out only when the
     * row has it, else null; a processed add is cleared with updatePlan on the same row.
     */
    suspend fun createInrSyncAdds(items: MutableList<Outgoing>) {
        inrMeasureDao.loadSyncAdds().filterNotNull().forEach { row ->
            val data = InrData(
                row.uuid,
                row.date,
                row.position,
                row.value,
                row.registerType,
                row.targetRange.code,
                DateTimeUtils.formatFullTimestamp(row.timestamp),
                row.deviceData?.let { InrAdditionalBody(it) }
            )
            items += outgoing(row.uuid, row.timestamp, data) { inrMeasureDao.updatePlan(row) }
        }
    }

    suspend fun createInrSyncDeletes(items: MutableList<Outgoing>) {
        inrMeasureDao.loadSyncDeletes().filterNotNull().forEach { row ->
            val data = InrDeleteData(row.uuid, DateTimeUtils.formatFullTimestamp(row.timestamp))
            items += outgoing(row.uuid, row.timestamp, data) { inrMeasureDao.saveSchedule(row) }
        }
    }

    suspend fun createSymptomsSync(items: MutableList<Outgoing>) {
        symptomDao.loadAllEntries().filterNotNull().forEach { row ->
            val symptoms = ArrayList(row.symptomsList.map { SymptomBody(if (it.selected) 1 else 0, it.symptom.id) })
            val data = SymptomsData(row.uuid, row.date, DateTimeUtils.formatFullTimestamp(row.timestamp), symptoms)
            items += outgoing(row.uuid, row.timestamp, data) { symptomDao.updateEntry(row) }
        }
    }

    /**
     * The mark's date is kept in seconds and is passed to formatFullTimestamp times 1000, the unit
     * row.timestamp is given in; for example, dateSeconds 86400 gives 86,400,000. isRegistered is
     * sent as 1 or 0.
     */
    suspend fun createWarfarinSync(items: MutableList<Outgoing>) {
        warfarinMarkDao.loadAllRecords().filterNotNull().forEach { row ->
            val data = WarfarinData(
                row.uuid,
                DateTimeUtils.formatFullTimestamp(row.dateSeconds * 1000),
                if (row.isRegistered) 1 else 0,
                row.pillsCount,
                row.schedulePillsCount,
                DateTimeUtils.formatFullTimestamp(row.timestamp)
            )
            items += outgoing(row.uuid, row.timestamp, data) { warfarinMarkDao.deleteRecord(row) }
        }
    }

    suspend fun createInrScheduleSync(items: MutableList<Outgoing>) {
        inrScheduleDao.loadSettings().filterNotNull().forEach { row ->
            val data = InrScheduleData(if (row.isOffered) 1 else 0, row.date, DateTimeUtils.formatFullTimestamp(row.utcTimestamp))
            items += outgoing(null, row.utcTimestamp, data) { inrScheduleDao.updateSetting(row) }
        }
    }

    suspend fun createWarfarinScheduleSync(items: MutableList<Outgoing>) {
        warfarinScheduleDao.loadAllItems().filterNotNull().forEach { row ->
            val week = row.schedule
            // The week always goes out Monday to Sunday in this fixed order, one tablet count per
            // day.
            val schedule = ScheduleBody(
                ScheduleDayBody(week.monday.tabletsCount),
                ScheduleDayBody(week.tuesday.tabletsCount),
                ScheduleDayBody(week.wednesday.tabletsCount),
                ScheduleDayBody(week.thursday.tabletsCount),
                ScheduleDayBody(week.friday.tabletsCount),
                ScheduleDayBody(week.saturday.tabletsCount),
                ScheduleDayBody(week.sunday.tabletsCount)
            )
            val data = WarfarinScheduleData(DateTimeUtils.formatFullTimestamp(row.timestamp), row.time, schedule, row.creationDate)
            items += outgoing(null, row.timestamp, data) { warfarinScheduleDao.updateItem(row) }
        }
    }

    suspend fun createUserSync(items: MutableList<Outgoing>) {
        // listOfNotNull turns the single nullable row into zero or one record, so nothing is sent
        // when there is none; diagnosis and device use the same pattern.
        listOfNotNull(accountDao.saveTrack()).forEach { row ->
            val data = UserInfoData(row.name, row.surname, row.patronymic, row.birthDate, row.gender)
            items += outgoing(null, row.timestamp, data) { accountDao.storeAll() }
        }
    }

    suspend fun createRangesSync(items: MutableList<Outgoing>) {
        accountDao.saveSession().filterNotNull().forEach { row ->
            val data = TargetRangeData(row.date, DateTimeUtils.formatFullTimestamp(row.timestamp), row.range)
            items += outgoing(null, row.timestamp, data) { accountDao.insertOrder(row) }
        }
    }

    suspend fun createDiagnosisSync(items: MutableList<Outgoing>) {
        listOfNotNull(accountDao.saveItemRequest()).forEach { row ->
            val diagnosis = ArrayList<DiagnosisBody>()
            // Every chosen diagnosis goes out with only its second field set, and a custom name,
            // if present, is appended last with only its first field set; with neither, an empty
            // list is still sent.
            row.diagnosis.forEach { diagnosis += DiagnosisBody(null, it) }
            row.customName?.let { diagnosis += DiagnosisBody(it, null) }
            val data = DiagnosisData(diagnosis, DateTimeUtils.formatFullTimestamp(row.timestamp))
            items += outgoing(null, row.timestamp, data) { accountDao.cleanupData() }
        }
    }

    suspend fun createDeviceSync(items: MutableList<Outgoing>) {
        // While device info is stored this always adds a record, so execute's early return for an
        // empty list happens only when none is kept.
        listOfNotNull(deviceStorage.getDeviceInit()).forEach { device ->
            val data = DeviceData(device.model, device.serial, device.id, device.revision)
            // The device info is the paired meter's, kept in the preferences (no outbox row): it
            // stays there and goes out with every post.
            items += outgoing(null, device.timestamp, data) { }
        }
    }
}
