package inrange.libraries.notifications.warfarin

import alarm.RecordingAlarmManager
import alarm.DateResult
import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import app.time.ContextResourceStrings
import app.time.DateTimeProvider
import kotlinx.coroutines.Dispatchers
import notifyhelpers.NotificationIdGenerator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import position.WarfarinAlarmType
import warfarinalarm.WarfarinAlarmHandler
import warfarinnotify.WarfarinNotificationManager

/** A warfarin reminder armed in AlarmManager fires, is posted on its channel, and the next one is armed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WarfarinRemindersTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val notifications = WarfarinNotificationManager(app)
    private val system = app.getSystemService(NotificationManager::class.java)
    private val alarms = app.getSystemService(AlarmManager::class.java)

    private val reminders = RecordingAlarmManager()

    @Before
    fun channels() = notifications.initialize(app)

    /** Arms [type] at [time], then delivers the broadcast AlarmManager holds to the receiver. */
    private fun fire(type: WarfarinAlarmType, time: Long) {
        notifications.setWarfarinAlarm(DateResult(time, type, 1.5f), -30)
        val alarm = shadowOf(alarms).nextScheduledAlarm!!
        assertEquals(time, alarm.triggerAtTime)
        val intent: Intent = shadowOf(alarm.operation).savedIntent
        WarfarinAlarmReceiver().apply {
            injected = true
            alarmHandler = WarfarinAlarmHandler(
                ContextResourceStrings(app), Dispatchers.Unconfined, NotificationIdGenerator(),
                reminders, notifications, DateTimeProvider()
            )
        }.onReceive(app, intent)
    }

    @Test
    fun onTimeReminderGoesOnTheUrgentChannelWithTakenCloseAndFullScreen() {
        fire(WarfarinAlarmType.TODAY, 1_700_000_000_000L)
        val posted = shadowOf(system).getNotification(1102)
        assertEquals("INR_NOTIFICATIONS_URGENT_CHANNEL_ID", posted.channelId)
        assertEquals(2, posted.actions.size)
        assertNotNull(posted.fullScreenIntent)
        assertTrue(shadowOf(posted).contentText.startsWith("Пора принять"))
        assertEquals(1, reminders.warfarinRearmed)
    }

    @Test
    fun earlyReminderGoesOnTheRegularChannelWithSettingsAction() {
        fire(WarfarinAlarmType.BEFORE, 1_700_000_000_000L)
        val posted = shadowOf(system).getNotification(1102)
        assertEquals("INR_NOTIFICATIONS_CHANNEL_ID", posted.channelId)
        assertEquals(1, posted.actions.size)
        assertNull(posted.fullScreenIntent)
    }

    @Test
    fun closeActionHidesTheReminderAndCancelledAlarmsAreGone() {
        fire(WarfarinAlarmType.TODAY, 1_700_000_000_000L)
        WarfarinHideReceiver().apply { injected = true; notificationManager = notifications }.onReceive(app, Intent())
        assertNull(shadowOf(system).getNotification(1102))

        notifications.setWarfarinAlarm(DateResult(1_700_000_100_000L, WarfarinAlarmType.AFTER, 1f), -30)
        notifications.cancelWarfarinAlarm()
        assertNull(shadowOf(alarms).nextScheduledAlarm)
    }

    @Test
    fun runningOutReminderIsPostedWhenItsAlarmFires() {
        notifications.setCountAlarm(4f, 1_700_000_000_000L)
        val intent = shadowOf(shadowOf(alarms).nextScheduledAlarm!!.operation).savedIntent
        WarfarinCountAlarmReceiver().apply {
            injected = true
            alarmHandler = warfarincount.WarfarinCountAlarmHandler(
                ContextResourceStrings(app), notifications, NotificationIdGenerator(), DateTimeProvider()
            )
        }.onReceive(app, intent)
        assertEquals("Пора купить варфарин", shadowOf(shadowOf(system).getNotification(1103)).contentText.toString())
    }
}
