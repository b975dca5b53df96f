package alarm

import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime

/**
 * The app's reminders, kept as system alarms: the warfarin taking time (before, on time and after
 * it), the next INR measurement, and the warning that few tablets are left.
 */
interface AlarmManager2 {
    /** Sets the INR reminders for the next measurement date; null means the stored date. */
    suspend fun setNextAlarm(date: LocalDate?)

    suspend fun cancelInrMeasureAlarm()

    /** Plans the next warfarin reminder from the schedule, the marks and the settings. */
    suspend fun rescheduleWarfarin()

    suspend fun cancelWarfarinAlarm()

    /** Hides the warfarin reminder shown now. */
    fun cancelNotification()

    /** The dose time and tablets of the last warfarin reminder, if one went off. */
    suspend fun getAlarmResult(): Pair<OffsetDateTime, Float>?

    /** Warns that few tablets are left: remaining tablets, counted at timestamp (epoch millis). */
    suspend fun schedule(remaining: Float, timestamp: Long)

    /** Drops the few-tablets warning. */
    suspend fun cancel()

    /** Whether the app may set exact alarms. */
    fun getAlarmStatus(): Boolean

    /** When the next warfarin reminder goes off. */
    fun getNextAlarm(): OffsetDateTime?

    /** When the last warfarin reminder went off. */
    fun getLastAlarm(): OffsetDateTime?

    // The names the use cases, receivers and screens call these by.
    suspend fun updateInr(date: LocalDate?) = setNextAlarm(date)
    suspend fun scheduleAlarm(date: LocalDate?) = setNextAlarm(date)
    suspend fun rescheduleAlarm(date: LocalDate?) = setNextAlarm(date)
    suspend fun scheduleInrMeasureAlarm(date: LocalDate?) = setNextAlarm(date)
    suspend fun setAlarms(date: LocalDate?) = setNextAlarm(date)
    suspend fun setup(date: LocalDate?) = setNextAlarm(date)
    suspend fun updateAlarms() = rescheduleWarfarin()
    suspend fun updateAlarm() = rescheduleWarfarin()
    suspend fun rescheduleAlarms() = rescheduleWarfarin()
    suspend fun scheduleWarfarinAlarm() = rescheduleWarfarin()
    suspend fun scheduleNext() = rescheduleWarfarin()
    suspend fun restore() = rescheduleWarfarin()
    suspend fun scheduleAlarm(remaining: Float, timestamp: Long) = schedule(remaining, timestamp)
    suspend fun cancelAlarm() = cancel()
}
