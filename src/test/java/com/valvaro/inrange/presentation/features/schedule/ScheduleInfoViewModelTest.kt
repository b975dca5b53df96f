/*
 * Builds ScheduleInfoViewModel over a fake repository holding one weekly schedule, with the clock
 * fixed on a Wednesday morning and a taking time of 08:00. stateOf keeps each state the model
 * publishes and returns the last one after the main looper idles. The tests check that the seven
 * days start today, that the week's dose is summed from the daily tablets, and that a time
 * restored under EDIT_TIME wins over the stored one.
 */
package com.valvaro.inrange.presentation.features.schedule

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.compat.filter.DayItemFactory
import app.notifications.symptom.WarfarinSchedule
import app.notifications.symptom.WarfarinScheduleWeek
import app.schedule.SaveWarfarinSchedule
import app.schedule.WarfarinScheduleLoader
import app.schedule3.ScheduleInfoState
import app.time.ResourceStrings
import device.DeviceRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import repository.WarfarinScheduleRepository
import repository.fake
import repository.fixedDate
import repository.morningOf

/** The weekly schedule: seven days from today with their tablets, the week's dose in mg and the taking time. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ScheduleInfoViewModelTest {
    private val wednesday = LocalDate.of(2024, 5, 15)
    private val now = morningOf(wednesday)

    /** The screen's state for a stored schedule of [week] taken at 08:00, with [saved] as the restored state. */
    private fun stateOf(week: WarfarinScheduleWeek, saved: SavedStateHandle): ScheduleInfoState {
        // The stored taking time uses the clock's own offset, so it reads 08:00 with no zone
        // shift.
        val schedule = fake<WarfarinSchedule> { name, _ ->
            when (name) {
                "getWeek" -> week
                "getTarget" -> LocalTime.of(8, 0).atOffset(now.offset)
                "getSchedule" -> now
                else -> null
            }
        }
        val stored = fake<WarfarinScheduleRepository> { name, _ ->
            when (name) {
                "observeEntries" -> flowOf(schedule)
                "getSchedule", "fetchRaw" -> schedule
                else -> null
            }
        }
        val clock = fixedDate(now)
        // Every string lookup returns "x", so the day labels never depend on resources.
        val model = ScheduleInfoViewModel(
            saved, SaveWarfarinSchedule(stored, fake(), fake(), clock, fake()), WarfarinScheduleLoader(stored),
            DeviceRepository(stored), DayItemFactory(clock, fake<ResourceStrings> { _, _ -> "x" }), clock, Dispatchers.Unconfined,
            fake { _, _ -> emptyFlow<Any>() },
        )
        var state: ScheduleInfoState? = null
        model.state.observeForever { state = it }
        shadowOf(Looper.getMainLooper()).idle()
        return state!!
    }

    @Test
    fun weekStartsTodayAndAddsUpTheDose() {
        // Only the third and fourth days differ from one tablet, which gives 8.5 tablets for the
        // week and the dose checked below.
        val state = stateOf(WarfarinScheduleWeek(1f, 1f, 1.5f, 2f, 1f, 1f, 1f), SavedStateHandle())

        assertEquals("08:00", state.time)
        // Seven days starting on Wednesday end on Tuesday.
        assertEquals(listOf(DayOfWeek.WEDNESDAY, DayOfWeek.TUESDAY), listOf(state.items.first().weekDay, state.items.last().weekDay))
        // 1.5 + 2 + 5 x 1 tablets of 2.5 mg
        assertEquals("21,25", state.weekDosage)
    }

    @Test
    fun aTimeEditedBeforeTheProcessDiedStaysAfterTheReload() {
        val state = stateOf(WarfarinScheduleWeek(1f, 1f, 1f, 1f, 1f, 1f, 1f), SavedStateHandle(mapOf("EDIT_TIME" to LocalTime.of(21, 30))))

        assertEquals("21:30", state.time)
    }
}
