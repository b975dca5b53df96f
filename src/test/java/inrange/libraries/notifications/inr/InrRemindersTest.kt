/*
 * Schedules INR reminder alarms through InrNotificationManager against Robolectric's AlarmManager
 * shadow, then hands the saved broadcast intent straight to InrAlarmReceiver. fire() sets the
 * alarm, checks its trigger time, and builds the receiver with injected = true and a hand-made
 * AlarmManagerWrapper. A RecordingAlarmManager inside that wrapper captures the dates the receiver
 * arms next. The tests then read posted notifications from the NotificationManager shadow and
 * pending alarms from the AlarmManager shadow.
 */
package inrange.libraries.notifications.inr

import alarm.RecordingAlarmManager
import alarms.AlarmManagerWrapper
import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import app.time.ContextResourceStrings
import app.time.DateTimeProvider
import inrnotify.InrNotificationManager
import kotlinx.coroutines.Dispatchers
import notifyhelpers.NotificationIdGenerator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate
import position.InAlarmAction
import warfarinnotify.WarfarinNotificationManager

/** INR measurement reminders: the day-after one is skipped when the measurement was made; cancelled ones are gone. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InrRemindersTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val system = app.getSystemService(NotificationManager::class.java)
    private val alarms = app.getSystemService(AlarmManager::class.java)
    private val measureDate = LocalDate.of(2024, 5, 15)

    /**
     * Records the dates the receiver arms INR reminders for; the day-after test asserts on them.
     */
    private val reminders = RecordingAlarmManager()

    private fun fire(action: InAlarmAction, measured: Boolean) {
        InrNotificationManager(app).setAlarm(action, 1_700_000_000_000L, measureDate, measured)
        // nextScheduledAlarm is the alarm the shadow would fire next, so here it is the one just
        // set; the !! fails the test if nothing was scheduled.
        val alarm = shadowOf(alarms).nextScheduledAlarm!!
        assertEquals(1_700_000_000_000L, alarm.triggerAtTime)
        // The receiver is built directly and its dependencies are assigned by hand.
        // Dispatchers.Unconfined starts its work on the calling thread.
        InrAlarmReceiver().apply {
            injected = true
            alarmManager = AlarmManagerWrapper(
                Dispatchers.Unconfined, reminders, NotificationIdGenerator(), WarfarinNotificationManager(app),
                ContextResourceStrings(app), DateTimeProvider()
            )
        }.onReceive(app, shadowOf(alarm.operation).savedIntent)
    }

    @Test
    fun dayAfterReminderIsSkippedWhenTheMeasurementWasMade() {
        fire(InAlarmAction.AFTER, measured = true)
        // Because measured is true, no notification is expected under id 1101.
        assertNull(shadowOf(system).getNotification(1101))
        // A reminder is still armed exactly once, for the measurement date.
        assertEquals(listOf<LocalDate?>(measureDate), reminders.inrArmedFor)
    }

    @Test
    fun cancelledInrAlarmsAreGone() {
        val manager = InrNotificationManager(app)
        manager.setAlarm(InAlarmAction.IN_TWO_DAYS, 1_700_000_000_000L, measureDate, false)
        // cancelAll must remove the pending alarm, so the shadow has nothing left to fire.
        manager.cancelAll()
        assertNull(shadowOf(alarms).nextScheduledAlarm)
    }
}
