/*
 * Checks that ReportCreateViewModel turns the saved "CHOSEN_PERIOD" value into the period label.
 * It falls back to one month when the saved state has no choice. Labels come from a
 * ResourceStrings that knows only the two period strings, so a label for any other period would
 * come out null.
 */
package inrange.feature.report.create

import androidx.lifecycle.SavedStateHandle
import app.notifications.symptom.HistoryRange
import app.time.ResourceStrings
import com.medlinks.lantedex.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import repository.fake

/** The report period: one month until the user picks another on the period sheet. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReportCreateViewModelTest {
    /**
     * Only getString calls for the one-month and six-month ids get a label; every other call
     * returns null.
     */
    private val texts = fake<ResourceStrings> { name, args ->
        if (name == "getString") mapOf(R.string.one_month to "1 month", R.string.six_months to "6 months")[args[0]] else null
    }

    /**
     * Each call builds a new view model over the given saved state. Observing forever makes the
     * LiveData active before its value is read.
     */
    private fun periodText(state: SavedStateHandle): String? {
        val text = ReportCreateViewModel(state, texts).periodLiveData
        text.observeForever { }
        return text.value as String?
    }

    @Test
    fun periodDefaultsToOneMonthAndFollowsTheChoice() {
        assertEquals("1 month", periodText(SavedStateHandle()))
        // A saved SIX_MONTHS under "CHOSEN_PERIOD" switches the label to the six-month text.
        assertEquals("6 months", periodText(SavedStateHandle(mapOf("CHOSEN_PERIOD" to HistoryRange.SIX_MONTHS))))
    }
}
