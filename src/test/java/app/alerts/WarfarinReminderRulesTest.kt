/*
 * Checks two reminder calculations against one fixed weekly plan at offset +3. NearestDateFinder
 * is asked for the last reminder that has already gone off, given the current time and a predicate
 * for days whose dose is marked. NextReminderTimeResolver is asked for the next one, reading "now"
 * from a DateInfo frozen at a chosen instant. Expected instants are built with the same offset
 * through at(), so they compare directly with the results.
 */
package app.alerts

import app.notifications.symptom.NotificationSettings
import app.notifications.symptom.WarfarinScheduleWeek
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.OffsetTime
import org.threeten.bp.ZoneOffset
import position.WarfarinAlarmType

/** Warfarin reminders around a 09:00 taking time with a 30-minute early reminder. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WarfarinReminderRulesTest {
    /**
     * One offset is shared by takingTime and at(), so expected instants and the taking time
     * describe the same wall-clock hours.
     */
    private val offset = ZoneOffset.ofHours(3)
    private val takingTime = OffsetTime.of(LocalTime.of(9, 0), offset)
    /**
     * With the Monday-first week below, this Wednesday takes the 1.5 dose. The day before it,
     * Tuesday, takes 1.0, and the two days after take 2.0 and 1.0.
     */
    private val wednesday = LocalDate.of(2024, 5, 15)
    // Tablets Monday..Sunday: Wednesday 1.5, Tuesday 1.0.
    private val week = WarfarinScheduleWeek(1f, 1f, 1.5f, 2f, 1f, 1f, 1f)
    /**
     * The trailing 30 is the early-reminder lead that puts the BEFORE reminder at 08:30. All five
     * flags are on here. The second test turns the first three off and expects no reminder.
     */
    private val settings = NotificationSettings(true, true, true, true, true, 30)

    /**
     * Builds the instant h:m on the given date in the shared offset.
     */
    private fun at(date: LocalDate, h: Int, m: Int) = OffsetDateTime.of(date, LocalTime.of(h, m), offset)

    /**
     * The taken set becomes the "is this day's dose marked" predicate; the empty default means
     * nothing is marked. runBlocking lets each test call the finder synchronously.
     */
    private fun lastReminder(now: OffsetDateTime, taken: Set<LocalDate> = emptySet()) = runBlocking {
        NearestDateFinder.findNearestDate(now, week, { it in taken }, takingTime, settings)
    }

    @Test
    fun lastReminderThatWentOffIsReportedWithTheDoseOfItsDay() {
        // At 08:45 the latest reminder already passed is 09:00 − 30 min = 08:30; at 10:00 it is
        // the on-time 09:00; at 14:00 it is 09:00 + 4 h = 13:00. All three carry Wednesday's 1.5.
        assertEquals(Triple(at(wednesday, 8, 30), WarfarinAlarmType.BEFORE, 1.5f), lastReminder(at(wednesday, 8, 45)))
        assertEquals(Triple(at(wednesday, 9, 0), WarfarinAlarmType.TODAY, 1.5f), lastReminder(at(wednesday, 10, 0)))
        assertEquals(Triple(at(wednesday, 13, 0), WarfarinAlarmType.AFTER, 1.5f), lastReminder(at(wednesday, 14, 0)))
        // Early in the morning yesterday's late reminder is the last one, with yesterday's dose.
        assertEquals(Triple(at(wednesday.minusDays(1), 13, 0), WarfarinAlarmType.AFTER, 1f), lastReminder(at(wednesday, 7, 0)))
    }

    @Test
    fun noReminderOnceTodaysDoseIsMarked() {
        assertNull(lastReminder(at(wednesday, 14, 0), setOf(wednesday)))
        // Nothing is marked here, yet with the first three settings flags off the result is still
        // null.
        assertNull(runBlocking {
            NearestDateFinder.findNearestDate(at(wednesday, 14, 0), week, { false }, takingTime,
                NotificationSettings(false, false, false, true, true, 30))
        })
    }

    /**
     * Excluded days play two parts: a predicate, and a lambda that walks forward one day at a time
     * from a date to the first day not excluded. FixedDate pins "now", and 30 is the
     * early-reminder lead in minutes.
     */
    private fun next(now: OffsetDateTime, excluded: Set<LocalDate> = emptySet()) = runBlocking {
        NextReminderTimeResolver.nextReminderTime(
            week, { it in excluded }, { date -> generateSequence(date) { it.plusDays(1) }.first { it !in excluded } },
            takingTime, FixedDate(now), 30,
        )
    }

    @Test
    fun nextReminderIsBeforeOnTimeOrAfterTheTakingTime() {
        // More than 30 minutes ahead: the early reminder, 30 minutes before the taking time.
        val early = next(at(wednesday, 7, 0))
        assertEquals(WarfarinAlarmType.BEFORE, early.eventType)
        // Compared as epoch milliseconds, so only the instant matters, not its offset.
        assertEquals(at(wednesday, 8, 30).toInstant().toEpochMilli(), early.utcDateTimeMillis)
        // weekCode carries the dose of the reminder's day: Wednesday's 1.5.
        assertEquals(1.5f, early.weekCode)
        // Within 30 minutes: the reminder goes off at the taking time.
        val onTime = next(at(wednesday, 8, 40))
        assertEquals(WarfarinAlarmType.TODAY, onTime.eventType)
        assertEquals(at(wednesday, 9, 0).toInstant().toEpochMilli(), onTime.utcDateTimeMillis)
        // Less than four hours late: the "did you forget" reminder four hours after the taking time.
        val late = next(at(wednesday, 10, 0))
        assertEquals(WarfarinAlarmType.AFTER, late.eventType)
        assertEquals(at(wednesday, 13, 0).toInstant().toEpochMilli(), late.utcDateTimeMillis)
    }

    @Test
    fun excludedDaysAreSkipped() {
        // Today and tomorrow are done: the next reminder belongs to Friday's dose.
        val result = next(at(wednesday, 7, 0), setOf(wednesday, wednesday.plusDays(1)))
        assertEquals(WarfarinAlarmType.BEFORE, result.eventType)
        // Wednesday and Thursday are excluded, so the walk lands two days ahead on Friday at
        // 08:30.
        assertEquals(at(wednesday.plusDays(2), 8, 30).toInstant().toEpochMilli(), result.utcDateTimeMillis)
        // Friday is the fifth entry of the week, 1.0, not Wednesday's 1.5 or Thursday's 2.0.
        assertEquals(1f, result.weekCode)
    }

    /**
     * A DateInfo frozen at one instant: every getter derives from now, and format ignores its
     * style and locale.
     */
    private class FixedDate(private val now: OffsetDateTime) : app.result.DateInfo {
        override fun getDate(): LocalDate = now.toLocalDate()
        override fun getZone(): OffsetDateTime = now
        override fun getOffset(): ZoneOffset = now.offset
        override fun getEpochMillis(): Long = now.toInstant().toEpochMilli()
        override fun format(style: org.threeten.bp.Month?, locale: java.util.Locale?): String = now.toString()
    }
}
