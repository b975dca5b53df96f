/*
 * Calls SaveWarfarinMark.doWork on a Wednesday morning. Fakes capture the new tablet count and the
 * saved mark, and the alarm recorder counts warfarin re-arming. The recorder and the captured
 * fields carry over between the two takes.
 */
package app.notifications.actions

import alarm.RecordingAlarmManager
import app.data.source.CountDataSource
import app.factory.RecordFactory
import app.notifications.symptom.MeasurementInfo
import app.notifications.symptom.WarfarinSchedule
import app.notifications.symptom.WarfarinScheduleWeek
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate
import repository.fake
import repository.fixedDate
import repository.morningOf

/** Marking a dose taken: the tablets left go down by the dose, never below 0, and the mark keeps the planned dose. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SaveWarfarinMarkTest {
    private val wednesday = LocalDate.of(2024, 5, 15)
    private val now = morningOf(wednesday)
    private val week = WarfarinScheduleWeek(1f, 1f, 1.5f, 2f, 1f, 1f, 1f)
    private val alarms = RecordingAlarmManager()
    private var left: Float? = null
    private var mark: MeasurementInfo? = null

    private fun take(pills: Float, inStock: Float) = runBlocking {
        val schedule = fake<WarfarinSchedule> { name, _ -> if (name == "getWeek") week else null }
        // Only one-argument setCount or saveCount calls are captured; getCount reports the stock
        // passed in.
        val count = fake<CountDataSource> { name, args ->
            if (name in setOf("setCount", "saveCount") && args.size == 1) left = args[0] as Float
            if (name == "getCount") inStock else null
        }
        SaveWarfarinMark(
            fake { _, _ -> schedule },
            fake { name, args -> if (name == "saveMark" || name == "save") mark = args[0] as MeasurementInfo; null },
            fake(), count, fake(), alarms, RecordFactory(fixedDate(now)), fixedDate(now), fake(),
        ).doWork(SaveWarfarinMark.Params(now, true, pills, false, false, false))
    }

    @Test
    fun takenDoseIsCountedOffTheTabletsLeft() {
        take(1.5f, inStock = 12f)
        // 12 − 1.5 = 10.5 tablets left.
        assertEquals(10.5f, left)
        assertEquals(1.5f, mark!!.max)
        assertEquals(1.5f, mark!!.min) // Wednesday's planned dose
        // Taken 1.5 equals the planned 1.5.
        assertEquals(true, mark!!.isInRange)
        // One take re-arms the warfarin reminder once.
        assertEquals(1, alarms.warfarinRearmed)
        take(2f, inStock = 1f)
        // 1 − 2 = −1 is clamped to 0.
        assertEquals(0f, left)
    }
}
