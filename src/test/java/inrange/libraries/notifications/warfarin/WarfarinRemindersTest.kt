/*
 * Checks how the early warfarin reminder is posted. WarfarinNotificationManager schedules it with
 * Robolectric's AlarmManager shadow, and the saved broadcast intent is then delivered to
 * WarfarinAlarmReceiver, whose WarfarinAlarmHandler is assembled by hand. The notification
 * channels are created in the @Before step, so they exist before the handler posts. The test reads
 * the result from the NotificationManager shadow: its channel id, the number of actions and the
 * full-screen intent.
 */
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
import org.junit.Assert.assertNull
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

/** The early warfarin reminder is posted on the regular channel with its "Settings" action, without the full-screen alarm. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WarfarinRemindersTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val notifications = WarfarinNotificationManager(app)
    private val system = app.getSystemService(NotificationManager::class.java)
    private val alarms = app.getSystemService(AlarmManager::class.java)

    /**
     * Collects the alarms the handler arms again; no assertion reads it here.
     */
    private val reminders = RecordingAlarmManager()

    /**
     * Runs before each test so the channels exist when the receiver posts.
     */
    @Before
    fun channels() = notifications.initialize(app)

    /** Arms [type] at [time], then delivers the broadcast AlarmManager holds to the receiver. */
    private fun fire(type: WarfarinAlarmType, time: Long) {
        // The assertion two lines below requires the trigger to be exactly time, so the -30
        // argument must not shift it.
        notifications.setWarfarinAlarm(DateResult(time, type, 1.5f), -30)
        val alarm = shadowOf(alarms).nextScheduledAlarm!!
        assertEquals(time, alarm.triggerAtTime)
        // savedIntent is the broadcast that the PendingIntent wraps, which is the one AlarmManager
        // would send.
        val intent: Intent = shadowOf(alarm.operation).savedIntent
        WarfarinAlarmReceiver().apply {
            injected = true
            // Dispatchers.Unconfined starts the handler's coroutine on the calling thread, so its
            // work begins before onReceive returns.
            alarmHandler = WarfarinAlarmHandler(
                ContextResourceStrings(app), Dispatchers.Unconfined, NotificationIdGenerator(),
                reminders, notifications, DateTimeProvider()
            )
        }.onReceive(app, intent)
    }

    @Test
    fun earlyReminderGoesOnTheRegularChannelWithSettingsAction() {
        fire(WarfarinAlarmType.BEFORE, 1_700_000_000_000L)
        // getNotification returns null if nothing was posted under 1102, and the next line would
        // then throw.
        val posted = shadowOf(system).getNotification(1102)
        assertEquals("INR_NOTIFICATIONS_CHANNEL_ID", posted.channelId)
        // Exactly one action is expected, so adding another action would fail this test.
        assertEquals(1, posted.actions.size)
        assertNull(posted.fullScreenIntent)
    }
}
