/*
 * Checks the registration week of RegScheduleDetailsViewModel, which is built into the shared
 * CompatibilitySearchState cache rather than held by the model. buildWeek makes a fresh model on
 * the same cache and RegScheduleDayUpdater, sets the dose and the time 18:00, and then calls
 * buildSchedule, so two calls act like the wizard leaving the step and coming back. The date is
 * fixed to Friday 1 March 2024, so the week runs Friday to Thursday.
 */
package com.valvaro.inrange.presentation.features.authorization.schedule_details

import app.compat.state.CompatibilitySearchState
import app.compat.summary.CompatibilitySummary
import app.compat.summary.EmptyDayState
import app.compat.summary.RegScheduleDayState
import app.compat.summary.RegScheduleDayUpdater
import app.schedule.SaveWarfarinSchedule
import app.settings.DoctorSettings
import app.time.ResourceStrings
import datechange.DateChangedObserver
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import repository.fake
import repository.fixedDate
import repository.morningOf

/** The registration's week: seven days from today, each with the common dose, kept while the wizard goes back and forth. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RegScheduleDetailsViewModelTest {
    private val friday = fixedDate(morningOf(LocalDate.of(2024, 3, 1)))
    private val days = RegScheduleDayUpdater(friday, fake<ResourceStrings> { _, _ -> "text" })
    private val cache = CompatibilitySearchState()

    /**
     * The fake() arguments are built with no handler of their own.
     */
    private fun buildWeek(dose: Float) = RegScheduleDetailsViewModel(
        cache, SaveWarfarinSchedule(fake(), DoctorSettings(fake()), fake(), friday, fake()), days, friday, fake(),
        fake<DateChangedObserver> { name, _ -> if (name == "dateChanges") emptyFlow<Any>() else null }
    ).apply { this.dose = dose; time = "18:00"; buildSchedule() }

    /**
     * The cache starts with an EmptyDayState entry, so only the day rows are kept here.
     */
    private fun week() = cache.results.value!!.filterIsInstance<RegScheduleDayState>()

    @Test
    fun theWeekStartsTodayWithTheCommonDoseAndKeepsEdits() {
        buildWeek(1.5f)
        assertEquals(EmptyDayState.INSTANCE, cache.results.value!![0])
        assertEquals(listOf(DayOfWeek.FRIDAY, DayOfWeek.SATURDAY, DayOfWeek.SUNDAY, DayOfWeek.MONDAY, DayOfWeek.TUESDAY,
            DayOfWeek.WEDNESDAY, DayOfWeek.THURSDAY), week().map { it.weekDay })
        assertEquals(List(7) { 1.5f }, week().map { it.pills.data })
        // Coming back to the step with another common dose keeps the day the user changed.
        @Suppress("UNCHECKED_CAST")
        cache.results.value = days.updateDayState(cache.results.value!!, false, DayOfWeek.FRIDAY) as List<CompatibilitySummary>
        // updateDayState with false on Friday took that day one quarter up, 1.5 to 1.75. The
        // rebuild with 3f leaves the cached week as it is: Friday stays at 1.75 and the other six
        // days at 1.5, not 3.
        buildWeek(3f)
        assertEquals(listOf(1.75f) + List(6) { 1.5f }, week().map { it.pills.data })
    }
}
