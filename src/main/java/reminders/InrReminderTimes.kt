package reminders

import app.alerts.ReminderTimes
import org.threeten.bp.LocalTime

/** The reminders one and two days before the INR measurement come in the evening (16:00). */
val beforeInrTime: LocalTime
    get() = ReminderTimes.eveningTime.value as LocalTime

/** The reminder on the day of the measurement comes in the morning (09:00). */
val todayInrTime: LocalTime
    get() = ReminderTimes.morningTime.value as LocalTime

/** The reminder the day after a missed measurement comes at noon. */
val afterInrTime: LocalTime
    get() = ReminderTimes.noonTime.value as LocalTime
