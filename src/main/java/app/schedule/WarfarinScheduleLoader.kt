package app.schedule

import app.notifications.symptom.WarfarinSchedule
import repository.WarfarinScheduleRepository

/**
 * Reads the saved warfarin schedule (taking time and weekly tablets); null when none is saved.
 * fetchSchedule and current are the names the schedule and notification screens use.
 */
class WarfarinScheduleLoader(private val repository: WarfarinScheduleRepository) {
    suspend fun fetchSchedule(): WarfarinSchedule? = repository.getSchedule()

    suspend fun current(): WarfarinSchedule? = fetchSchedule()
}
