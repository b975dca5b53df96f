package inrange.libraries.notifications

import alarm.RecordingAlarmManager
import android.app.Application
import android.content.Intent
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate

/** After a reboot the INR reminders (from the stored date) and the warfarin reminders are armed again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RebootReceiverTest {
    @Test
    fun bootCompletedArmsInrAndWarfarinRemindersAgain() {
        val reminders = RecordingAlarmManager()
        RebootReceiver().apply {
            registered = true
            alarmManager = reminders
            ioDispatcher = Dispatchers.Unconfined
        }.onReceive(RuntimeEnvironment.getApplication(), Intent(Intent.ACTION_BOOT_COMPLETED))
        assertEquals(listOf<LocalDate?>(null), reminders.inrArmedFor)
        assertEquals(1, reminders.warfarinRearmed)
    }
}
