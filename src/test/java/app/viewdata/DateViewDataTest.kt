package app.viewdata

import app.datetime.DateTimeUtils
import app.result.DateInfo
import app.status.PillsStatus
import app.time.ResourceStrings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate
import org.threeten.bp.Month
import repository.fake

/** What the INR date card shows for the last INR date and the suggested next one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DateViewDataTest {
    /**
     * The date is fixed at 2024-03-15 so the day numbers below follow from it, and dtUtils hands
     * it out as the current date.
     */
    private val today = LocalDate.of(2024, 3, 15)
    private val dtUtils: DateInfo = fake { name, args ->
        when (name) {
            "getDate" -> today
            "format" -> (args[0] as Month).name
            else -> null
        }
    }
    /**
     * getQuantityString echoes its second argument, so a 3-day gap reads "3 days ago", while
     * getString yields "today" for any call.
     */
    private val texts: ResourceStrings = fake { name, args ->
        when (name) {
            "getString" -> "today"
            "getQuantityString" -> "${args[1]} days ago"
            else -> null
        }
    }

    private fun create(date: LocalDate?, suggest: LocalDate?) =
        DateViewData.DateViewDataFactory.create(date, suggest, dtUtils, texts)

    @Test
    fun pastDateShowsTheDateAndHowLongAgo() {
        // 15 March minus 3 is 12 March, giving day "12" and month "MARCH".
        val data = create(today.minusDays(3), null)
        assertEquals("12", data.inrDate.day)
        assertEquals("MARCH", data.inrDate.month)
        assertEquals("3 days ago", data.inrDelay.delay)
        assertNull(data.inrSuggest)
        assertNull(data.pillsStatus)
    }

    @Test
    fun withoutDateAFutureSuggestionIsShownAsTheDate() {
        // 15 plus 5 gives 20 March, which takes the date's place when no date is given.
        val data = create(null, today.plusDays(5))
        assertEquals("20", data.inrDate.day)
        assertNull(data.inrDelay)
        assertNull(data.inrSuggest)
    }

    @Test
    fun todayWithNothingElseIsTheEmptyCard() {
        // With a date of today and no suggestion, there is no date block, only the NONE pills
        // status.
        val data = create(today, null)
        assertEquals(PillsStatus.NONE, data.pillsStatus)
        assertNull(data.inrDate)
        assertNull(data.inrSuggest)
    }

    @Test
    fun aSuggestionBeforeTheDateShowsBoth() {
        val date = today.plusDays(10)
        val suggest = today.plusDays(3)
        val earlier = create(date, suggest).inrSuggest
        assertTrue(earlier.isEarlier)
        // The expected texts go through the same day-month formatter, for 25 and 18 March.
        assertEquals(DateTimeUtils.getDayMonthFormatter().format(date), earlier.date)
        assertEquals(DateTimeUtils.getDayMonthFormatter().format(suggest), earlier.suggestDate)

        // A past date with an already passed suggestion points at today.
        val late = create(today.minusDays(2), today.minusDays(5)).inrSuggest
        assertEquals("today", late.suggestDate)
        assertEquals(false, late.isEarlier)
    }
}
