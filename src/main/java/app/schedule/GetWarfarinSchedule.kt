package app.schedule

import app.notifications.symptom.WarfarinSchedule
import repository.WarfarinScheduleRepository

/**
 * The saved warfarin schedule, or null when none is saved.
 */
class GetWarfarinSchedule(private val repository: WarfarinScheduleRepository) {
    suspend fun doWork(): WarfarinSchedule? = repository.getSchedule()
}
