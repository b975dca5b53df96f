/*
 * Checks HistoryDetailsViewModel for one history day. The open helper builds the view model from
 * saved-state pairs. Every data source it reads gets a lambda that returns an empty flow, so no
 * entries load and only saved state drives the results. The tests cover the required saved-state
 * keys, the ToSymptoms event built from the saved selection, and the event after cancelEdit.
 */
package inrange.features.uihistory.details

import androidx.lifecycle.SavedStateHandle
import app.compat.filter.DayItemFactory
import app.history3.HistoryRefreshObservable
import app.history3.UpdateHistoryDetails
import app.measure.MeasureListUseCase
import app.notifications.actions.IsCorrectWarfarinMarkDate
import app.notifications.actions.ScheduleRepository
import app.notifications.symptom.SymptomType
import app.ui.viewstate.ViewEvent
import app.usecase.LoadEntriesUseCase
import device.DataRepository
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate
import profile.AccountProvider
import repository.fake
import repository.fixedDate
import repository.morningOf

/** A history day: it needs its date and mode; its symptoms open the list with the day's selection; back leaves the day. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HistoryDetailsViewModelTest {
    private val day = LocalDate.of(2024, 5, 15)
    /**
     * A clock fixed at the morning of the day under test, shared by every collaborator that takes
     * one.
     */
    private val now = fixedDate(morningOf(day))

    /**
     * Each call builds a new view model. Leaving out a pair leaves that key missing from the saved
     * state.
     */
    private fun open(vararg args: Pair<String, Any>) = HistoryDetailsViewModel(
        SavedStateHandle(mapOf(*args)),
        AccountProvider(fake { _, _ -> emptyFlow<Any>() }, 1),
        DataRepository(fake { _, _ -> emptyFlow<Any>() }),
        ScheduleRepository(fake { _, _ -> emptyFlow<Any>() }, now),
        MeasureListUseCase(fake { _, _ -> emptyFlow<Any>() }),
        LoadEntriesUseCase(fake { _, _ -> emptyFlow<Any>() }),
        IsCorrectWarfarinMarkDate(fake(), now),
        UpdateHistoryDetails(
            fake(), HistoryRefreshObservable(), fake(), fake(), fake(), fake(), fake(), fake(), fake(), fake(),
            fake(), fake(), fake(), now, fake(), fake(),
        ),
        fake(),
        DayItemFactory(now, fake()),
    )

    @Test
    fun theDayAndItsModeAreRequired() {
        // Either key alone fails with IllegalStateException: the first call lacks "editState", the
        // second lacks "date".
        assertThrows(IllegalStateException::class.java) { open("date" to day) }
        assertThrows(IllegalStateException::class.java) { open("editState" to false) }
    }

    @Test
    fun symptomsOpenTheListWithTheSelectionBackLeavesTheDay() {
        // The saved selection holds one symptom, SYMPTOM_THIRD.
        val model = open("date" to day, "editState" to false, "SELECTED_SYMPTOMS" to listOf(SymptomType.SYMPTOM_THIRD))
        model.saveSymptoms()
        val event = model.events.value as ViewEvent.ToSymptoms
        // The selection travels as symptom ids in a long array, where SYMPTOM_THIRD becomes 3.
        assertArrayEquals(longArrayOf(3), event.selectedSymptoms)
        assertEquals(day, event.date)

        model.cancelEdit()
        // assertSame checks that cancelEdit posts the Idle object itself, not just an equal value.
        assertSame(ViewEvent.Idle, model.events.value)
    }
}
