package alarm

import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime

/**
 * The reminders as the receivers and handlers see them, recording what is asked of them
 * (the arming itself is AlarmManager2's implementation's business).
 */
class RecordingAlarmManager : AlarmManager2 {
    val inrArmedFor = mutableListOf<LocalDate?>()
    var warfarinRearmed = 0

    override suspend fun setNextAlarm(date: LocalDate?) { inrArmedFor += date }
    override suspend fun cancelInrMeasureAlarm() {}
    override suspend fun rescheduleWarfarin() { warfarinRearmed++ }
    override suspend fun cancelWarfarinAlarm() {}
    override fun cancelNotification() {}
    override suspend fun getAlarmResult(): Pair<OffsetDateTime, Float>? = null
    override suspend fun schedule(remaining: Float, timestamp: Long) {}
    override suspend fun cancel() {}
    override fun getAlarmStatus() = true
    override fun getNextAlarm(): OffsetDateTime? = null
    override fun getLastAlarm(): OffsetDateTime? = null
}
