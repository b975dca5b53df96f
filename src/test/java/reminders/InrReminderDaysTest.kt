package reminders

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import position.InAlarmAction

/** INR reminders: two days and one day before at 16:00, on the day at 09:00, the day after at 12:00; passed ones are not armed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InrReminderDaysTest {
    private val offset = ZoneOffset.ofHours(3)
    private val monday = LocalDate.of(2024, 5, 20)

    private fun at(date: LocalDate, h: Int) = LocalDateTime.of(date, org.threeten.bp.LocalTime.of(h, 0)).toInstant(offset).toEpochMilli()

    @Test
    fun remindersFallOnTheDaysAroundTheMeasurement() {
        val saturdayMorning = at(monday.minusDays(2), 10)
        assertEquals(
            mapOf(
                InAlarmAction.IN_TWO_DAYS to at(monday.minusDays(2), 16),
                InAlarmAction.IN_ONE_DAY to at(monday.minusDays(1), 16),
                InAlarmAction.IN_DAY to at(monday, 9),
                InAlarmAction.AFTER to at(monday.plusDays(1), 12),
            ),
            inrReminderTimes(monday, offset, saturdayMorning),
        )
        // On the day after 09:00 only the reminder of the day after is left.
        assertEquals(setOf(InAlarmAction.AFTER), inrReminderTimes(monday, offset, at(monday, 10)).keys)
    }
}
