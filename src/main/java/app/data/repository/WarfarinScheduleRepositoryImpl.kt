/*
 * Keeps the warfarin schedule: a time of day, a weekly plan, a creation date and a timestamp. save
 * builds a new entity from the current clock and the stored creation date. It skips the write when
 * that entity equals the stored one; otherwise a single executor call runs prepareData, removeItem
 * and insertItem. The other reads delegate to the DAO, and observeSchedule turns the stored time
 * string into a UTC LocalTimeValue.
 */
package app.data.repository

import app.data.ItemRepository
import app.datetime.DateTimeUtils
import repository.WarfarinScheduleRepository
import app.entities.ItemEntry
import app.entities.WarfarinScheduleEntity
import data.TransactionRunner as TaskExecutor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.notifications.symptom.WarfarinSchedule
import app.notifications.symptom.WarfarinScheduleWeek
import org.threeten.bp.LocalTime
import app.refresh.RefreshRegistry
import time.LocalTimeValue
import time.MarkTime
import org.threeten.bp.ZoneOffset
import app.result.DateInfo

class WarfarinScheduleRepositoryImpl(
    private val scheduleDao: ItemRepository,
    private val executor: TaskExecutor,
    private val dtUtils: DateInfo,
    private val syncManager: RefreshRegistry,
) : WarfarinScheduleRepository {
    override suspend fun save(
        time: LocalTimeValue,
        schedule: WarfarinScheduleWeek,
        isForce: Boolean,
    ): Boolean {
        // The result of clearQueue is used as the stored schedule; null means none is stored yet.
        val oldSchedule = scheduleDao.clearQueue()
        val now = dtUtils.epochMillis
        // The first save sets the creation date from now, and later saves carry the stored date
        // forward unchanged.
        val creationDate = oldSchedule?.creationDate ?: DateTimeUtils.formatTimestamp(now)
        val timeString = DateTimeUtils.getTimeFormatter().format(time)

        val newSchedule = WarfarinScheduleEntity(now, timeString, schedule, creationDate)

        // Skip saving when nothing changed
        if (oldSchedule == newSchedule) {
            // Report that nothing was saved
            return false
        }

        return executor.execute {
            scheduleDao.prepareData()
            scheduleDao.removeItem(newSchedule)

            scheduleDao.insertItem(ItemEntry(0, newSchedule.timestamp, newSchedule.time, newSchedule.week, newSchedule.creationDate))

            // The refresh flag changes inside the executor call, after the insert, and the true
            // below becomes the result of execute.
            if (isForce) syncManager.setRefreshEnabled(false)

            true
        }
    }

    override fun observeSchedule(): Flow<LocalTimeValue?> {
        // A null stored time stays null; any other string is parsed by LocalTime.parse, which
        // throws if it is not an ISO time, and is then pinned to UTC.
        return scheduleDao.observeAllItems().map { raw ->
            raw?.let { LocalTime.parse(it) }?.let { LocalTimeValue.of(it, ZoneOffset.UTC) }
        }
    }

    override suspend fun fetchRaw(): WarfarinSchedule? {
        return scheduleDao.clearQueue()
    }

    override fun observeEntries(): Flow<WarfarinSchedule?> {
        return scheduleDao.observeItems()
    }

    override suspend fun getCreationDate(): MarkTime? {
        // Null when nothing is stored; otherwise the stored string goes through MarkTime.parse.
        return scheduleDao.searchItems()?.let { MarkTime.parse(it) }
    }

    override suspend fun countSchedules(): Int {
        return scheduleDao.countItems()
    }
}
