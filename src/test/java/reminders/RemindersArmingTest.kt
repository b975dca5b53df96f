/*
 * Checks that RemindersImpl turns a saved warfarin schedule into a real alarm, and that
 * switched-off reminders leave AlarmManager empty. Each test builds the reminders with
 * reminders(switches), calls them, and then reads the alarms from the Robolectric shadow of
 * AlarmManager. The fakes give a fixed clock and a schedule, with nothing marked and nothing
 * measured. The reminder settings answer 30 minutes for the early reminder and the switches value
 * for every other call.
 */
package reminders

import android.app.AlarmManager
import android.app.Application
import app.data.source.ReminderDataSource
import app.result.DateInfo
import app.notifications.symptom.WarfarinSchedule
import app.notifications.symptom.WarfarinScheduleWeek
import inrcheck.InrMeasureChecker
import inrnotify.InrNotificationManager
import inrschedule.InrScheduleUseCase
import kotlinx.coroutines.runBlocking
import notifyhelpers.WarfarinCountUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.OffsetTime
import org.threeten.bp.ZoneOffset
import planner.WarfarinReminderPlanner
import position.WarfarinAlarmType
import repository.fake
import repository.fixedDate
import warfarin.WarfarinMarkChecker
import warfarinnotify.WarfarinNotificationManager

/**
 * A saved schedule puts the next warfarin reminder into AlarmManager; switched-off reminders put nothing there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemindersArmingTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * The shadow records every alarm set through the app's AlarmManager, so the tests can read the
     * trigger time and the PendingIntent.
     */
    private val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
    private val offset = ZoneOffset.ofHours(3)
    private val wednesday = LocalDate.of(2024, 5, 15)
    /**
     * Wednesday 08:00 at +3, half an hour before the 08:30 early reminder, so that reminder still
     * lies ahead.
     */
    private val now = fixedDate(OffsetDateTime.of(wednesday, LocalTime.of(8, 0), offset))
    /**
     * Any call other than the three named here answers null.
     */
    private val schedule = fake<WarfarinSchedule> { name, _ ->
        when (name) {
            "getWeek" -> WarfarinScheduleWeek(1f, 1f, 1.5f, 2f, 1f, 1f, 1f)
            "getTarget" -> OffsetTime.of(LocalTime.of(9, 0), offset)
            "getSchedule" -> OffsetDateTime.of(wednesday.minusDays(7), LocalTime.NOON, offset)
            else -> null
        }
    }

    /** The reminders over the saved schedule, nothing marked and nothing measured, with [switches] on or off. */
    private fun reminders(switches: Boolean, now: DateInfo = this.now) = RemindersImpl(
        WarfarinReminderPlanner(fake { _, _ -> schedule }), WarfarinMarkChecker(fake(), now),
        InrScheduleUseCase(fake(), now), InrMeasureChecker(fake { _, _ -> emptyList<Any>() }),
        WarfarinCountUseCase(fake()), InrNotificationManager(app), WarfarinNotificationManager(app), now,
        fake<ReminderDataSource> { name, _ -> if (name == "getBeforeWarfarinMinutes") 30L else switches },
    )

    @Test
    fun savedScheduleArmsTheEarlyReminderHalfAnHourBeforeTheTakingTime() = runBlocking {
        reminders(switches = true).rescheduleWarfarin()
        // The !! fails the test when no alarm was armed.
        val alarm = alarms.nextScheduledAlarm!!
        assertEquals(OffsetDateTime.of(wednesday, LocalTime.of(8, 30), offset).toInstant().toEpochMilli(), alarm.triggerAtTime)
        val intent = shadowOf(alarm.operation).savedIntent
        assertEquals(WarfarinAlarmType.BEFORE.actionName, intent.action)
        // The test expects the third value of the week, 1.5, as the pills for this Wednesday.
        assertEquals(1.5f, intent.getFloatExtra("WARFARIN_ALARM_PILLS_EXTRA", 0f))
    }

    @Test
    fun switchedOffRemindersArmNothing() = runBlocking {
        val reminders = reminders(switches = false)
        reminders.rescheduleWarfarin()
        // The INR alarm is three days ahead and the warfarin alarm has 4 pills at the current
        // instant; with the switches off, neither may leave an alarm.
        reminders.setNextAlarm(wednesday.plusDays(3))
        reminders.schedule(4f, now.epochMillis)
        assertTrue(alarms.scheduledAlarms.isEmpty())
    }
}
