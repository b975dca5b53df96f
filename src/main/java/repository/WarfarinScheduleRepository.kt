package repository

import app.notifications.symptom.WarfarinSchedule
import app.notifications.symptom.WarfarinScheduleWeek
import kotlinx.coroutines.flow.Flow
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.OffsetTime

/**
 * The warfarin schedule: the taking time and the tablets of each weekday.
 */
interface WarfarinScheduleRepository {
    /** Stores the schedule; false when it equals the stored one. */
    suspend fun save(time: OffsetTime, schedule: WarfarinScheduleWeek, isForce: Boolean): Boolean

    /** The taking time. */
    fun observeSchedule(): Flow<OffsetTime?>

    suspend fun fetchRaw(): WarfarinSchedule?

    fun observeEntries(): Flow<WarfarinSchedule?>

    /** When the schedule was first saved. */
    suspend fun getCreationDate(): OffsetDateTime?

    suspend fun countSchedules(): Int

    // The names the use cases call these by.
    suspend fun getSchedule(): WarfarinSchedule? = fetchRaw()
    suspend fun getWarfarinSchedule(): WarfarinSchedule? = fetchRaw()
    suspend fun getLastMarkTime(): OffsetDateTime? = getCreationDate()
}
