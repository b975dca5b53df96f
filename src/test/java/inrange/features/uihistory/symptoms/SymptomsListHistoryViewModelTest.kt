/*
 * Checks SymptomsListHistoryViewModel for one history day. The open helper saves the given symptom
 * ids and the day as "selected_ids" and "date". Those ids are checked in the first state.
 * onSymptomClick toggles a symptom. onClose posts the checked symptoms as a Selected event, while
 * refresh posts the Empty instance. Symptom names come from a ResourceStrings that returns the
 * same text for every id.
 */
package inrange.features.uihistory.symptoms

import androidx.lifecycle.SavedStateHandle
import app.compat.model.RegDiagnosisMapper
import app.notifications.symptom.SymptomType
import app.symptoms.state.SaveButtonState
import app.time.ResourceStrings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate
import repository.fake
import repository.fixedDate
import repository.morningOf

/** The symptoms of a history day: opened with the day's symptoms; done hands back the checked ones, back hands back nothing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SymptomsListHistoryViewModelTest {
    private val day = LocalDate.of(2024, 5, 15)

    /**
     * The vararg arrives as a LongArray and is stored as is under "selected_ids".
     */
    private fun open(vararg ids: Long) = SymptomsListHistoryViewModel(
        SavedStateHandle(mapOf("selected_ids" to ids, "date" to day)),
        RegDiagnosisMapper(6, fake<ResourceStrings> { _, _ -> "symptom" }),
        fixedDate(morningOf(day)),
    )

    @Test
    fun doneGivesTheCheckedSymptomsBackGivesNothing() {
        val model = open(SymptomType.SYMPTOM_THIRD.id)
        // Only id 3 is checked at the start, matching the id passed to open.
        assertEquals(listOf(3L), model.mutableState.value!!.symptoms.filter { it.checked }.map { it.symptomId })

        // Clicking the fifth symptom checks it, and clicking the third again unchecks it. Only the
        // fifth is left checked when the screen is closed.
        model.onSymptomClick(SymptomType.SYMPTOM_FIFTH.id)
        model.onSymptomClick(SymptomType.SYMPTOM_THIRD.id)
        model.onClose()
        // The event holds SymptomType values, not raw ids.
        assertEquals(listOf(SymptomType.SYMPTOM_FIFTH), (model.events.value as SaveButtonState.Selected).selectedSymptoms)

        model.refresh()
        // After refresh, the event is the Empty instance itself, whatever was selected before.
        assertSame(SaveButtonState.Empty.INSTANCE, model.events.value)
    }
}
