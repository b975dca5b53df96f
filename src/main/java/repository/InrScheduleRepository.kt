package repository

import app.notifications.symptom.Dated
import kotlinx.coroutines.flow.Flow

/**
 * The date of the next INR measurement. A save with refresh = true also asks for a sync.
 */
interface InrScheduleRepository {
    suspend fun getSchedule(): Dated?

    fun observeSchedule(): Flow<Dated?>

    suspend fun save(item: Dated, refresh: Boolean)

    // The names the use cases call these by.
    suspend fun findSchedule(): Dated? = getSchedule()
    suspend fun getLastInrSchedule(): Dated? = getSchedule()
    suspend fun getLatestSchedule(): Dated? = getSchedule()
    suspend fun saveSchedule(schedule: Dated, isDirty: Boolean) = save(schedule, isDirty)
    suspend fun setSchedule(schedule: Dated, isDirty: Boolean) = save(schedule, isDirty)
}
