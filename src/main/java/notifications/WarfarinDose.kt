package notifications

import app.notifications.symptom.WarfarinScheduleWeek
import org.threeten.bp.DayOfWeek

/**
 * Tablets planned for the given day of the week.
 */
fun WarfarinScheduleWeek.doseFor(day: DayOfWeek): Float = when (day) {
    DayOfWeek.MONDAY -> monday
    DayOfWeek.TUESDAY -> tuesday
    DayOfWeek.WEDNESDAY -> wednesday
    DayOfWeek.THURSDAY -> thursday
    DayOfWeek.FRIDAY -> friday
    DayOfWeek.SATURDAY -> saturday
    DayOfWeek.SUNDAY -> sunday
}.tabletsCount
