/*
 * Checks how HistoryItemFactory builds the home tab's dose item from a warfarin schedule on a
 * fixed day and clock. With no amount given, the item shows the schedule's amount for that weekday
 * at the schedule's time, converted to the clock's offset. With an amount given, the item switches
 * to change mode and shows that amount with its plus and minus buttons enabled or disabled.
 */
package history2

import app.notifications.symptom.WarfarinSchedule
import app.notifications.symptom.WarfarinScheduleWeek
import app.time.ResourceStrings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetTime
import org.threeten.bp.ZoneOffset
import repository.fake
import repository.fixedDate
import repository.morningOf

/** A dose time of the home tab: today's planned dose at the schedule's time, unless a changed amount is given. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HistoryItemFactoryTest {
    // Wednesday, +03:00
    private val factory = HistoryItemFactory(
        fixedDate(morningOf(LocalDate.of(2024, 5, 15))),
        fake<ResourceStrings> { _, args -> (args.last() as Array<*>).joinToString() },
    )
    /**
     * The schedule answers getWeek with seven daily amounts, where only the third is 2.5. It
     * answers getTarget with 06:30 UTC and returns null for anything else.
     */
    private val schedule = fake<WarfarinSchedule> { name, _ ->
        when (name) {
            "getWeek" -> WarfarinScheduleWeek(1f, 1f, 2.5f, 1f, 1f, 1f, 1f)
            "getTarget" -> OffsetTime.of(6, 30, 0, 0, ZoneOffset.UTC)
            else -> null
        }
    }

    @Test
    fun todaysPlannedDoseAtTheLocalTimeUnlessChanged() {
        // 15 May 2024 is a Wednesday, and the planned amount is the week's third value, 2.5.
        val planned = factory.createTimeItem(schedule, null)
        assertEquals(2.5f, planned.pills.data)
        // 2.5 is written as whole pills plus a fraction, "2 + 1/2". The strings lambda joins the
        // last argument's array, so the text comes through unformatted.
        assertEquals("2 + 1/2", planned.pillsCount)
        // 06:30 UTC shown at the fixed clock's +03:00 offset gives 09:30.
        assertEquals("09:30", planned.time)
        assertFalse(planned.isChangeMode)

        val changed = factory.createTimeItem(schedule, 0.25f)
        assertEquals("1/4", changed.pillsCount)
        assertTrue(changed.isChangeMode)
        // At 1/4 the test expects the minus step to be disabled and the plus step enabled.
        assertFalse(changed.isMinusEnable)
        assertTrue(changed.isPlusEnable)
    }
}
