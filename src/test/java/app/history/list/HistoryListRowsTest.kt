/*
 * Exercises two history-list mappers. HistoryDataMapper turns a HistoryItem into a HistoryListData
 * row whose pill text compares the dose taken with the dose planned. DateHeaderMapping, given the
 * rows before and after a position, returns a month title or null. Strings come from a fake
 * ResourceStrings, so results are asserted as fixed words.
 */
package app.history.list

import app.history3.GetAllHistory
import app.history3.GetInrHistory
import app.history3.HistoryRefreshObservable
import app.notifications.symptom.HistoryItem
import app.time.ResourceStrings
import com.medlinks.lantedex.R
import datechange.DateChangedObserver
import history.HistoryListData
import history.HistoryListTextFormatter
import history.HistoryListTitle
import inrange.features.uihistory.list.HistoryListViewModel
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate
import repository.fake
import repository.fixedDate
import repository.morningOf

/** History rows: the dose taken against the plan, and a month header before each new month. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HistoryListRowsTest {
    private val day = LocalDate.of(2024, 5, 15)
    /**
     * Dispatches on method name: the three dose ids get fixed words, other ids get "text", month
     * names are always "Month", and other methods return null.
     */
    private val texts = fake<ResourceStrings> { name, args ->
        when (name) {
            "getString" -> when (args[0]) {
                R.string.pass -> "missed"
                R.string.val_warfarin_history_count_diff_more -> "more"
                R.string.val_warfarin_history_count_diff_less -> "less"
                else -> "text"
            }
            "getQuantityString2" -> "pills"
            "getMonthName" -> "Month"
            else -> null
        }
    }
    private val formatter = HistoryListTextFormatter(texts)

    /**
     * Only date, taken, planned and registered are set; the other item fields are null. The cast
     * fails if the mapper returns another row type.
     */
    private fun row(date: LocalDate, taken: Float?, planned: Float?, registered: Boolean = true) =
        HistoryDataMapper(formatter).invoke(HistoryItem(date, true, taken, planned, registered, null, null, null), null) as HistoryListData

    @Test
    fun doseRowSaysMoreLessOrMissed() {
        // 2.5 taken against 2 planned gives "more" with the flag true.
        assertEquals("more" to true, row(day, 2.5f, 2f).let { it.pillsDescription to it.pillsDifferenceMore })
        // 1.5 against 2 gives "less" with the flag false.
        assertEquals("less" to false, row(day, 1.5f, 2f).let { it.pillsDescription to it.pillsDifferenceMore })
        // Taken equal to planned gives no description at all.
        assertNull(row(day, 2f, 2f).pillsDescription)
        // Nothing taken on an unregistered day reads "missed".
        assertEquals("missed", row(day, null, 2f, registered = false).pillsDescription)
    }

    @Test
    fun monthHeaderOnlyWhereTheMonthChanges() {
        val now = fixedDate(morningOf(day))
        // Collaborators are fakes and the date-change observer emits nothing; all use the same
        // pinned date.
        val model = HistoryListViewModel(
            fake<DateChangedObserver> { _, _ -> emptyFlow<Any>() }, HistoryRefreshObservable(),
            GetAllHistory(fake(), fake(), fake(), now), GetInrHistory(fake(), fake(), fake(), now), formatter, now,
        )
        // Arguments are the neighbouring rows, the earlier position first.
        val header = { before: HistoryListData?, after: HistoryListData? -> DateHeaderMapping(model).invoke(before, after, null) }
        // Three days back stays in the same month, so no title is produced.
        assertNull(header(row(day, 1f, 1f), row(day.minusDays(3), 1f, 1f)))
        // A month back changes the month; the title is the fake month name followed by the year.
        assertEquals("Month 2024", (header(row(day, 1f, 1f), row(day.minusMonths(1), 1f, 1f)) as HistoryListTitle).date)
        // With no row before it, the first row also gets a title.
        assertEquals("Month 2024", (header(null, row(day, 1f, 1f)) as HistoryListTitle).date)
    }
}
