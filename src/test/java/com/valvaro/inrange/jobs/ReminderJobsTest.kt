package com.valvaro.inrange.jobs

import android.app.Activity
import android.app.AlarmManager
import android.app.KeyguardManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import app.entities.InrScheduleEntity
import com.google.gson.JsonObject
import com.medlinks.lantedex.R
import com.valvaro.inrange.App
import com.valvaro.inrange.StartApp
import inrange.features.uinotificationsettings.NotificationSettingsActivity
import inrange.libraries.notifications.inr.InrAlarmReceiver
import inrange.libraries.notifications.screen.LockActivity
import inrange.libraries.notifications.warfarin.WarfarinAlarmReceiver
import inrange.libraries.notifications.warfarin.WarfarinCountAlarmReceiver
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import position.WarfarinAlarmType

/** The reminders the app arms at start, what they post when they fire, and their settings. */
@RunWith(RobolectricTestRunner::class)
class ReminderJobsTest {
    companion object {
        /** The dose, 20 minutes ahead, as the backend keeps it: a UTC time of day. */
        private val dose = java.time.LocalTime.now(java.time.ZoneOffset.UTC).plusMinutes(20).withSecond(0).withNano(0)
        /** The phone's zone puts the dose at local noon, so at any hour it stays today (from 23:40 UTC it would not). */
        private val noon = java.time.ZoneOffset.ofTotalSeconds(java.time.Duration.between(dose, java.time.LocalTime.NOON).seconds.toInt())
        private val zone = java.util.TimeZone.getDefault()

        @BeforeClass @JvmStatic fun standIns() {
            StartApp.registered()
            // The dose is due in 20 minutes, within the hour before it, so the start arms the on-time reminder.
            val week = JsonObject().apply {
                listOf("monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday")
                    .forEach { add(it, JsonObject().apply { addProperty("tabletsCount", 1.5) }) }
            }
            val stamp = java.time.OffsetDateTime.now().minusDays(30).toString()
            StartApp.standIns().store("warfarinSchedule", "s1", JsonObject().apply {
                addProperty("updateTime", stamp); addProperty("creationDate", stamp); add("schedule", week)
                addProperty("time", dose.toString().substring(0, 5))
            })
        }
    }

    private val app get() = ApplicationProvider.getApplicationContext<App>()
    private val component get() = app.generatedComponent() as app.base.SingletonCImpl
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java))
    private val posted get() = shadowOf(app.getSystemService(NotificationManager::class.java))
    private val settings get() = component.inrScheduleRepository.get()

    @Before fun clock() = java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone(noon))

    @After fun reset() { StartApp.reset(); java.util.TimeZone.setDefault(zone) }

    /** The alarms armed for [receiver], earliest first. */
    private fun alarmsFor(receiver: Class<*>) = alarms.scheduledAlarms
        .filter { shadowOf(it.operation).savedIntent.component?.className == receiver.name }.sortedBy { it.triggerAtTime }

    private fun armed(receiver: Class<*>): List<Intent> = alarmsFor(receiver).map { shadowOf(it.operation).savedIntent }

    /** Lets the main looper and the background work run until [done] holds (or 15 s pass). */
    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    /** Sends the broadcast an alarm or a notification action holds, as the system does when it fires. */
    private fun fire(operation: PendingIntent?, done: () -> Boolean) {
        operation!!.send()
        until(done)
    }

    /** Signed in, with the next INR check in three days, the launcher runs. */
    private fun start() {
        StartApp.signIn()
        val nextCheck = java.time.LocalDate.now().plusDays(3).toString()
        runBlocking { component.inrScheduleRepositoryProvider.get().save(InrScheduleEntity(System.currentTimeMillis(), nextCheck, false), false) }
        StartApp.run(StartApp.intent(StartApp.LAUNCHER))
        until { armed(WarfarinAlarmReceiver::class.java).isNotEmpty() && armed(InrAlarmReceiver::class.java).isNotEmpty() }
    }

    /** The on-time reminder the start armed goes off. */
    private fun fireOnTimeReminder() = fire(alarmsFor(WarfarinAlarmReceiver::class.java).single().operation) { posted.getNotification(1102) != null }

    private fun todaysMark() = runBlocking {
        val today = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond()
        component.warfarinMarkRepositoryProvider.get().fetchInRange(today, today + 86_399)
    }

    @Test
    fun startArmsTheOnTimeWarfarinAndTheInrReminders() {
        start()
        assertEquals(WarfarinAlarmType.TODAY.actionName, armed(WarfarinAlarmReceiver::class.java).single().action)
        assertEquals(4, armed(InrAlarmReceiver::class.java).size)
    }

    @Test
    fun inrReminderPostsOnTheRegularChannel() {
        start()
        fire(alarmsFor(InrAlarmReceiver::class.java).first().operation) { posted.getNotification(1101) != null }
        assertEquals("INR_NOTIFICATIONS_CHANNEL_ID", posted.getNotification(1101).channelId)
        assertEquals("Через 2 дня нужно измерить МНО", shadowOf(posted.getNotification(1101)).contentText.toString())
    }

    @Test
    fun onTimeReminderPostsOnTheUrgentChannelAndCloseHidesIt() {
        start()
        fireOnTimeReminder()
        val notification = posted.getNotification(1102)
        assertEquals("INR_NOTIFICATIONS_URGENT_CHANNEL_ID", notification.channelId)
        assertEquals(listOf("Принял", "Закрыть"), notification.actions.map { it.title.toString() })
        fire(notification.actions[1].actionIntent) { posted.getNotification(1102) == null }
        assertNull(posted.getNotification(1102))
        assertNull(todaysMark())
    }

    @Test
    fun takenMarksTheDoseAndTheRunningOutReminderFollows() {
        start()
        runBlocking { component.warfarinCountStorageProvider.get().setCount(10f) } // ten tablets at home
        fireOnTimeReminder()
        fire(posted.getNotification(1102).actions[0].actionIntent) {
            todaysMark() != null && armed(WarfarinCountAlarmReceiver::class.java).isNotEmpty()
        }
        assertEquals(1.5f, todaysMark()!!.max)
        // Marked at the dose time, not at the early reminder's.
        val doseTime = java.time.LocalTime.parse(StartApp.standIns().record("warfarinSchedule", "s1")!!.get("time").asString)
        assertEquals(java.time.LocalDate.now().atTime(doseTime).toEpochSecond(java.time.ZoneOffset.UTC), todaysMark()!!.timestamp)
        fire(alarmsFor(WarfarinCountAlarmReceiver::class.java).single().operation) { posted.getNotification(1103) != null }
        assertEquals("Пора купить варфарин", shadowOf(posted.getNotification(1103)).contentText.toString())
    }

    @Test
    fun lockScreenSlideRightMarksTheDose() {
        start()
        fireOnTimeReminder()
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true) // the phone lies locked
        val lock = StartApp.run(shadowOf(posted.getNotification(1102).fullScreenIntent).savedIntent, follow = 0)
        assertEquals(LockActivity::class.java, lock.javaClass)
        val button = lock.findViewById<View>(R.id.chooseBtn)
        val to = lock.findViewById<View>(R.id.rightArea).let { it.x + it.width / 2f } - button.x
        fun touch(action: Int, x: Float) = button.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, button.height / 2f, 0))
        touch(MotionEvent.ACTION_DOWN, button.width / 2f)
        Thread.sleep(80)
        touch(MotionEvent.ACTION_MOVE, to)
        touch(MotionEvent.ACTION_UP, to)
        until { todaysMark() != null && lock.isFinishing }
        assertEquals(1.5f, todaysMark()!!.max)
        assertTrue(lock.isFinishing)
    }

    @Test
    fun rebootArmsTheRemindersAgain() {
        start()
        alarms.scheduledAlarms.toList().forEach { app.getSystemService(AlarmManager::class.java).cancel(it.operation) }
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        until { armed(WarfarinAlarmReceiver::class.java).isNotEmpty() && armed(InrAlarmReceiver::class.java).isNotEmpty() }
        assertEquals(WarfarinAlarmType.TODAY.actionName, armed(WarfarinAlarmReceiver::class.java).single().action)
        assertEquals(4, armed(InrAlarmReceiver::class.java).size)
    }

    @Test
    fun settingsChangeTheMinutesBeforeAndSwitchTheEarlyReminderOff() {
        start()
        val screen = StartApp.run(StartApp.intent("com.valvaro.inrange.presentation.features.notifications_settings"), follow = 0)
        assertEquals(NotificationSettingsActivity::class.java, screen.javaClass)
        screen.findViewById<View>(R.id.inTimeValueText).performClick() // "minutes before"
        until { dialog(screen)?.view?.findViewById<android.widget.TextView>(R.id.minutesText)?.text?.isNotEmpty() == true }
        val picker = dialog(screen)!!.requireView()
        repeat(9) { picker.findViewById<View>(R.id.decrementButton).performClick(); shadowOf(Looper.getMainLooper()).idle() }
        picker.findViewById<View>(R.id.saveButton).performClick()
        // 15 minutes before a dose 20 minutes away: the early reminder is armed instead of the on-time one.
        until { armed(WarfarinAlarmReceiver::class.java).singleOrNull()?.action == WarfarinAlarmType.BEFORE.actionName }
        assertEquals(15L, runBlocking { settings.getBeforeWarfarinMinutes() })
        assertEquals(WarfarinAlarmType.BEFORE.actionName, armed(WarfarinAlarmReceiver::class.java).single().action)

        // The early reminder goes off; its "Settings" action leads back to this screen, where it is switched off.
        fire(alarmsFor(WarfarinAlarmReceiver::class.java).single().operation) { posted.getNotification(1102) != null }
        assertEquals("INR_NOTIFICATIONS_CHANNEL_ID", posted.getNotification(1102).channelId)
        val again = StartApp.run(shadowOf(posted.getNotification(1102).actions.single().actionIntent).savedIntent)
        assertEquals(NotificationSettingsActivity::class.java, again.javaClass)
        switchOff(again, R.id.inTimeSwitch) // the early reminder's switch
        // The on-time reminder, next after the early one, is armed in its place.
        until { armed(WarfarinAlarmReceiver::class.java).singleOrNull()?.action == WarfarinAlarmType.TODAY.actionName }
        assertEquals(false, runBlocking { settings.getWarfarinBeforeNotificationActive() })
        assertEquals(WarfarinAlarmType.TODAY.actionName, armed(WarfarinAlarmReceiver::class.java).single().action)
    }

    /** Touches the reminder switch [id] of the settings [screen] from "on" to "off". */
    private fun switchOff(screen: Activity, id: Int) {
        val switch = screen.findViewById<inrange.libraries.commonui.SwitchView>(id)
        until { switch.state == 4 && switch.animProgress == 0f } // it takes a touch once it shows "on" at rest
        switch.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        switch.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0))
    }

    @Test
    fun runningOutSwitchedOffIsNeitherArmedNorPosted() {
        start()
        runBlocking { component.warfarinCountStorageProvider.get().setCount(10f) }
        fireOnTimeReminder()
        fire(posted.getNotification(1102).actions[0].actionIntent) { armed(WarfarinCountAlarmReceiver::class.java).isNotEmpty() }
        val countAlarm = alarmsFor(WarfarinCountAlarmReceiver::class.java).single().operation
        val screen = StartApp.run(StartApp.intent("com.valvaro.inrange.presentation.features.notifications_settings"), follow = 0)
        switchOff(screen, R.id.afterSwitch) // "warfarin running out"
        until { armed(WarfarinCountAlarmReceiver::class.java).isEmpty() }
        assertTrue(armed(WarfarinCountAlarmReceiver::class.java).isEmpty())
        countAlarm!!.send() // had it gone off all the same, it posts nothing
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(1000)
        assertNull(posted.getNotification(1103))
    }

    @Test
    fun inrRemindersFollowTheStoredDateWhenTheSplashAndAPullOverlap() {
        start()
        val reminders = component.remindersProvider.get()
        repeat(10) { i ->
            val moved = org.threeten.bp.LocalDate.now().plusDays(4L + i % 2)
            // The splash arms from the stored date while a pull stores a new one and re-arms for it.
            runBlocking(kotlinx.coroutines.Dispatchers.IO) {
                launch { reminders.setAlarms(null) }
                launch {
                    component.inrScheduleRepositoryProvider.get().save(InrScheduleEntity(System.currentTimeMillis(), moved.toString(), false), false)
                    reminders.rescheduleAlarm(moved)
                }
            }
            assertEquals(setOf(moved.toString()), armed(InrAlarmReceiver::class.java).map { it.getStringExtra("NEXT_MEASURE_TIME_EXTRA") }.toSet())
        }
    }

    @Test
    fun lockScreenShowsTheDoseAndItsTime() {
        start()
        fireOnTimeReminder()
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        val lock = StartApp.run(shadowOf(posted.getNotification(1102).fullScreenIntent).savedIntent, follow = 0)
        // The dose's time, in the phone's zone.
        assertEquals("12:00", lock.findViewById<android.widget.TextView>(R.id.lockTime).text.toString())
        // 1.5 tablets: a whole pill and a half.
        assertEquals(2, lock.findViewById<androidx.constraintlayout.helper.widget.Flow>(R.id.wheelView).referencedIds.size)
    }

    private fun dialog(screen: Activity): Fragment? = (screen as AppCompatActivity).supportFragmentManager.fragments
        .flatMap { it.childFragmentManager.fragments }.firstOrNull { it.javaClass.simpleName == "NotificationsSettingsTimePickerDialog" }
}
