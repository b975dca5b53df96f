package reminders

import alarm.AlarmManager2
import alarm.DateResult
import app.alerts.NextReminderTimeResolver
import app.alerts.NearestDateFinder
import app.data.source.ReminderDataSource
import app.notifications.symptom.NotificationSettings
import app.result.DateInfo
import inrcheck.InrMeasureChecker
import inrnotify.InrNotificationManager
import inrschedule.InrScheduleUseCase
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import notifyhelpers.WarfarinCountUseCase
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import planner.WarfarinReminderPlanner
import position.InrNotificationCode
import position.WarfarinAlarmType
import warfarin.WarfarinMarkChecker
import warfarinnotify.WarfarinNotificationManager

/**
 * The reminders, kept as system alarms through the two notification managers: the next warfarin
 * reminder (before, at or after the taking time of the next unmarked dose), the INR reminders
 * around the next measurement date, and the few-tablets warning. The switches and the minutes
 * before the taking time come from settings; without it every reminder is on.
 */
class RemindersImpl(
    private val planner: WarfarinReminderPlanner,
    private val markChecker: WarfarinMarkChecker,
    private val inrScheduleUseCase: InrScheduleUseCase,
    private val measureChecker: InrMeasureChecker,
    private val countUseCase: WarfarinCountUseCase,
    private val inrNotifications: InrNotificationManager,
    private val warfarinNotifications: WarfarinNotificationManager,
    private val dateProvider: DateInfo,
    private val settings: ReminderDataSource? = null,
) : AlarmManager2 {

    @Volatile
    private var nextAlarm: OffsetDateTime? = null

    @Volatile
    private var lastAlarm: OffsetDateTime? = null

    private val inrLock = Mutex()
    private val warfarinLock = Mutex()

    private suspend fun notificationSettings() = NotificationSettings(
        settings?.getWarfarinBeforeNotificationActive() ?: true,
        settings?.getWarfarinNotificationActive() ?: true,
        settings?.getWarfarinAfterNotificationActive() ?: true,
        settings?.getInrNotificationActive() ?: true,
        settings?.getWarfarinCountNotificationActive() ?: true,
        settings?.getBeforeWarfarinMinutes() ?: DEFAULT_MINUTES_BEFORE,
    )

    /** The start's arming and a pull's re-arm run one after the other, so the last one armed reads the stored date. */
    override suspend fun setNextAlarm(date: LocalDate?) = inrLock.withLock { armInr(date) }

    private suspend fun armInr(date: LocalDate?) {
        inrNotifications.cancelAll()
        if (settings?.getInrNotificationActive() == false) return
        val nextDate = date ?: inrScheduleUseCase.getNextDate() ?: return
        val exists = measureChecker.isMeasureExists(nextDate)
        inrReminderTimes(nextDate, dateProvider.offset, dateProvider.epochMillis).forEach { (action, time) ->
            inrNotifications.setAlarm(action, time, nextDate, exists)
        }
    }

    override suspend fun cancelInrMeasureAlarm() = inrNotifications.cancelAll()

    /** One arming at a time: two that overlap each cancel, then each arm their kind, and two reminders stay armed. */
    override suspend fun rescheduleWarfarin() = warfarinLock.withLock { armWarfarin() }

    private suspend fun armWarfarin() {
        warfarinNotifications.cancelWarfarinAlarm()
        nextAlarm = null
        pendingWarning()?.let { (count, time) -> warfarinNotifications.setCountAlarm(count, time) }
        val plan = planner.getPlan(dateProvider) ?: return
        val current = notificationSettings()
        if (!current.anyWarfarinEnabled) return
        val isMarked: suspend (LocalDate) -> Boolean = { it.isBefore(plan.startDate) || markChecker.isWarfarinTaken(it) }
        val resolve: suspend (DateInfo) -> DateResult = { reference -> NextReminderTimeResolver.nextReminderTime(
            plan.week,
            isMarked,
            { from -> generateSequence(from) { it.plusDays(1) }.take(MAX_DAYS_AHEAD).firstOrNull { !isMarked(it) } ?: from },
            plan.takingTime,
            reference,
            current.beforeWarfarinMinutes,
        ) }
        val enabled: (WarfarinAlarmType) -> Boolean = { when (it) {
            WarfarinAlarmType.BEFORE -> current.warfarinBeforeEnable
            WarfarinAlarmType.TODAY -> current.warfarinInTimeEnable
            WarfarinAlarmType.AFTER -> current.warfarinAfterEnable
        } }
        var result = resolve(dateProvider)
        // A kind switched off is passed over: the reminder that comes after it is planned instead.
        repeat(2) { if (!enabled(result.eventType)) result = resolve(dateProvider.at(result.utcDateTimeMillis + 1)) }
        if (!enabled(result.eventType)) return
        warfarinNotifications.setWarfarinAlarm(result, current.beforeWarfarinMinutes)
        nextAlarm = Instant.ofEpochMilli(result.utcDateTimeMillis).atOffset(dateProvider.offset)
    }

    private suspend fun pendingWarning(): Pair<Float, Long>? =
        countUseCase.pendingWarning()?.takeIf { settings?.getWarfarinCountNotificationActive() != false }

    override suspend fun cancelWarfarinAlarm() {
        warfarinNotifications.cancelWarfarinAlarm()
        nextAlarm = null
    }

    override fun cancelNotification() = warfarinNotifications.cancelNotification(InrNotificationCode.WARFARIN)

    override suspend fun getAlarmResult(): Pair<OffsetDateTime, Float>? {
        val plan = planner.getPlan(dateProvider) ?: return null
        val current = notificationSettings()
        val found = NearestDateFinder.findNearestDate(
            Instant.ofEpochMilli(dateProvider.epochMillis).atOffset(dateProvider.offset),
            plan.week,
            { it.isBefore(plan.startDate) || markChecker.isWarfarinTaken(it) },
            plan.takingTime,
            current,
        ) ?: return null
        lastAlarm = found.first
        // The dose is marked at its own time, not at the time its reminder went off.
        val doseTime = when (found.second) {
            WarfarinAlarmType.BEFORE -> found.first.plusMinutes(current.beforeWarfarinMinutes)
            WarfarinAlarmType.TODAY -> found.first
            WarfarinAlarmType.AFTER -> found.first.minusHours(4)
        }
        return doseTime to found.third
    }

    override suspend fun schedule(remaining: Float, timestamp: Long) {
        if (settings?.getWarfarinCountNotificationActive() == false) return
        warfarinNotifications.setCountAlarm(remaining, timestamp)
    }

    override suspend fun cancel() = warfarinNotifications.cancelCountAlarm()

    override fun getAlarmStatus(): Boolean = warfarinNotifications.canScheduleExactAlarms()

    override fun getNextAlarm(): OffsetDateTime? = nextAlarm

    override fun getLastAlarm(): OffsetDateTime? = lastAlarm

    /** The same clock, read at [millis]. */
    private fun DateInfo.at(millis: Long): DateInfo = object : DateInfo by this {
        override fun getEpochMillis() = millis
        override fun getDate(): LocalDate = Instant.ofEpochMilli(millis).atOffset(offset).toLocalDate()
    }

    companion object {
        /** The minutes before the taking time of the early reminder until changed in the settings. */
        const val DEFAULT_MINUTES_BEFORE = 30L

        /** How far ahead the next unmarked dose is looked for. */
        const val MAX_DAYS_AHEAD = 14
    }
}
