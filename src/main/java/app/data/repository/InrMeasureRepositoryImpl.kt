/*
 * Implements InrMeasureRepository over a PlanRepository, passing each LocalDate to the dao as its
 * toString() ISO text. Reads and observers delegate directly. Writes cast EditableMeasurement to
 * InrMeasureEntity and follow each entity call with a dao call that takes the entity's toConfig()
 * result. deleteByUuids and saveInDate group their dao calls inside executor.execute, while
 * updateExisting and saveNew call the dao directly. A true notifySync flag triggers
 * syncManager.setRefreshEnabled(false) after the write.
 */
package app.data.repository

import app.bluetooth2.toConfig
import app.data.PlanRepository
import app.entities.InrMeasureEntity
import app.entities.InrMeasureSyncDeleteEntity
import data.TransactionRunner as TaskExecutor
import app.notifications.symptom.EditableMeasurement
import app.refresh.RefreshRegistry
import repository.InrMeasureRepository
import app.result.DateInfo
import kotlinx.coroutines.flow.Flow
import org.threeten.bp.LocalDate

internal class InrMeasureRepositoryImpl(
    private val dao: PlanRepository,
    private val syncManager: RefreshRegistry,
    private val executor: TaskExecutor,
    private val dtUtils: DateInfo
) : InrMeasureRepository {

    override fun observeLabel(date: LocalDate): Flow<EditableMeasurement?> {
        return dao.observeLabel(date.toString())
    }

    override suspend fun deleteByUuids(uuids: ArrayList<String>) {
        // Sync notification is not requested for this operation.
        val notifySync = false
        // One executor.execute block removes the names and saves one InrMeasureSyncDeleteEntity
        // per uuid, each with 0 as its first argument and the current dtUtils.getEpochMillis().
        executor.execute {
            dao.deleteByNames(uuids)
            dao.saveAccounts(uuids.mapTo(ArrayList()) { InrMeasureSyncDeleteEntity(0, it, dtUtils.getEpochMillis()) })
            if (notifySync) syncManager.setRefreshEnabled(false)
        }
    }

    override fun observeStatus(borderDate: LocalDate): Flow<EditableMeasurement?> {
        return dao.observeStatus(borderDate.toString())
    }

    override suspend fun updateExisting(measurement: EditableMeasurement, notifySync: Boolean) {
        // The cast throws ClassCastException if the measurement is any other EditableMeasurement
        // implementation.
        val entity = measurement as InrMeasureEntity
        dao.updateAccountDetails(entity)
        dao.patchPlan(entity.toConfig())
        if(notifySync) syncManager.setRefreshEnabled(false)
    }

    override suspend fun storeEntry(name: String): EditableMeasurement? {
        return dao.storeEntry(name)
    }

    override suspend fun saveNew(entity: EditableMeasurement, notifySync: Boolean) {
        dao.updateAccount(entity as InrMeasureEntity)
        dao.patchPlan(entity.toConfig())
        if(notifySync) syncManager.setRefreshEnabled(false)
    }

    override suspend fun renameEntry(start: LocalDate, end: LocalDate): EditableMeasurement? {
        return dao.renameEntry(start.toString(), end.toString())
    }

    override suspend fun getLastDate(borderDate: LocalDate): LocalDate? {
        val fetchLastMeasureDate = dao.fetchRemote(borderDate.toString())
        // A null from the dao gives null; otherwise LocalDate.parse expects yyyy-MM-dd text and
        // throws DateTimeParseException on anything else.
        val lastDate = if (fetchLastMeasureDate == null) {
            null
        } else {
            LocalDate.parse(fetchLastMeasureDate)
        }
        return lastDate
    }

    override suspend fun getMaxPositionInDate(date: LocalDate): Int {
        // A null maximum from the dao becomes 0.
        return dao.getMaxPosition(date.toString()) ?: 0
    }

    override suspend fun storeRemote(date: LocalDate): EditableMeasurement? {
        return dao.storeRemote(date.toString())
    }

    override suspend fun getByBorderDate(borderDate: LocalDate) = dao.loadByBorderDate(borderDate.toString())

    override fun observeByName(date: LocalDate): Flow<List<EditableMeasurement>> {
        return dao.observeByName(date.toString())
    }

    override fun observeByIndex(date: LocalDate, serial: Int): Flow<List<EditableMeasurement>> {
        // The dao takes serial before the date string.
        return dao.observeByIndex(serial, date.toString())
    }

    override suspend fun saveInDate(date: LocalDate, entities: List<EditableMeasurement>): Boolean {
        // The list cast is unchecked, so a wrong element type only fails when that element is used
        // as InrMeasureEntity.
        val measures = entities as List<InrMeasureEntity>
        // Sync notification is not requested for this operation.
        val notifySync = false
        val b = executor.execute {
            // takeIf turns an empty result into null, so an empty date takes the insert-all
            // branch. That branch returns false only when the input is also empty.
            val existing = dao.loadByName(date.toString()).takeIf { it.isNotEmpty() }
            if (existing == null) {
                if (measures.isNotEmpty()) {
                    dao.insertAccounts(measures)
                    dao.deleteAccounts(measures.mapTo(ArrayList()) { it.toConfig() })
                    return@execute true
                } else {
                    return@execute false
                }
            } else {
                val changed = ArrayList<InrMeasureEntity>()
                val newM = ArrayList<InrMeasureEntity>()
                // Matching is by uuid. For example, with existing {a=5} and input {a=5, b=3}, a is
                // skipped as unchanged, b goes to newM, and the result is true. Stored rows whose
                // uuid is absent from the input are left as they are.
                measures.forEach {
                    val eM = existing.find { e -> e.uuid ==it.uuid }
                    if(eM == null) {
                        newM.add(it)
                    } else if(eM.value != it.value) {
                        // This mutates the loaded row in place, keeping its other fields and
                        // setting a fresh timestamp and the new value.
                        changed.add(eM.apply {
                            timestamp = dtUtils.getEpochMillis()
                            value = it.value
                        })
                    }
                }
                var edited = false
                if(changed.isNotEmpty()) {
                    dao.removeAccounts(changed)
                    edited = true
                }
                if (newM.isNotEmpty()) {
                    dao.insertAccounts(newM)
                    edited = true
                }
                if(edited) {
                    // Configs are built from the changed and new rows together, after the mutation
                    // above.
                    dao.deleteAccounts((changed + newM).mapTo(ArrayList()) { it.toConfig() })
                }
                return@execute edited
            }
        }
        // b is the executor block's result, so the method returns true only when something was
        // written.
        if(notifySync && b) syncManager.setRefreshEnabled(false)
        return b
    }

    override suspend fun loadByDate(date: LocalDate): List<EditableMeasurement> {
        return dao.loadByName(date.toString())
    }

}
