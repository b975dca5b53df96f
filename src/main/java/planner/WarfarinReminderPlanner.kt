package planner

import app.notifications.symptom.WarfarinScheduleWeek
import app.result.DateInfo
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetTime
import repository.WarfarinScheduleRepository

/**
 * What the warfarin reminders are planned from: the tablets of each weekday and the taking time.
 */
class WarfarinReminderPlanner(private val repository: WarfarinScheduleRepository) {

    class Plan(val week: WarfarinScheduleWeek, val takingTime: OffsetTime, val startDate: LocalDate)

    /**
     * The saved schedule with its taking time (stored in UTC) moved to the user's offset; null
     * when no schedule is saved.
     */
    suspend fun getPlan(dateInfo: DateInfo): Plan? {
        val schedule = repository.getSchedule() ?: return null
        return Plan(
            schedule.week,
            schedule.target.withOffsetSameInstant(dateInfo.offset),
            schedule.schedule.withOffsetSameInstant(dateInfo.offset).toLocalDate(),
        )
    }
}
