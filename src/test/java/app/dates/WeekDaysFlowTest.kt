/*
 * Builds WeekDaysFlow from a one-item flow holding a faked schedule and a HistoryItemFactory
 * pinned to a Tuesday morning, then checks the first emitted list of days.
 */
package app.dates

import app.notifications.symptom.WarfarinSchedule
import app.notifications.symptom.WarfarinScheduleWeek
import app.time.ContextResourceStrings
import history2.HistoryItemFactory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import repository.fake
import repository.fixedDate
import repository.morningOf

/** The home tab's week: the seven days from tomorrow, each with its weekday's planned dose. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WeekDaysFlowTest {

    @Test
    fun weekStartsTomorrowWithEachWeekdaysDose() {
        val tuesday = LocalDate.of(2026, 3, 10)
        // The assertions read this Monday-first: Wednesday 2, Thursday 0.5, Tuesday 1.5.
        val week = WarfarinScheduleWeek(1f, 1.5f, 2f, 0.5f, 1f, 1f, 0f)
        // Answers getWeek with the plan and every other call with null.
        val schedule = fake<WarfarinSchedule> { name, _ -> if (name == "getWeek") week else null }
        val helper = HistoryItemFactory(fixedDate(morningOf(tuesday)), ContextResourceStrings(RuntimeEnvironment.getApplication()))

        val days = runBlocking { WeekDaysFlow(flowOf(schedule), helper).first() }

        assertEquals(7, days.size)
        // The list starts the day after the pinned Tuesday and takes the third entry, 2.
        assertEquals(DayOfWeek.WEDNESDAY, days[0].weekDay)
        assertEquals(2f, days[0].pills.data)
        assertEquals(0.5f, days[1].pills.data)
        // The seventh day wraps to the next Tuesday, the second entry, 1.5.
        assertEquals(DayOfWeek.TUESDAY, days[6].weekDay)
        assertEquals(1.5f, days[6].pills.data)
    }
}
