/*
 * Tests InrSelectDateViewModel against a target range whose saved and start dates are the given
 * day, a clock fixed on today's morning, and a picked date from the saved state. The helper
 * current observes stateLiveData and idles the main looper before reading it, so each read sees
 * the state after every pending update, including one from a day click. In these cases the
 * backward month button is open only while the range start lies in an earlier month, and the
 * forward one stays closed at today's month.
 */
package com.valvaro.inrange.presentation.features.inr.select_date

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.compat.filter.DayItemFactory
import app.datepicker.InrSelectDateState
import app.domain.TargetRange
import app.time.ResourceStrings
import datechange.DateChangedObserver
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth
import profile.AccountProvider
import repository.AccountRepository
import repository.fake
import repository.fixedDate
import repository.morningOf

/** The INR date picker: which days and months can be picked, from the target range's start to today. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InrSelectDateViewModelTest {
    private val today = LocalDate.of(2024, 5, 20)

    private fun open(rangeStart: LocalDate, picked: LocalDate): InrSelectDateViewModel {
        val target = fake<TargetRange> { name, _ -> if (name == "getSavedDate" || name == "getStartDate") rangeStart else null }
        val accounts = fake<AccountRepository> { name, _ -> if (name == "observeTargetRange") flowOf(target) else null }
        // Month-name lookups return the argument's own text, so no string resources are needed.
        val strings = fake<ResourceStrings> { name, args -> if (name == "monthName" || name == "getMonthName") args[0].toString() else null }
        // Every call on the date observer returns an empty flow, so no day change arrives during a
        // test.
        val dates = fake<DateChangedObserver> { _, _ -> emptyFlow<Any>() }
        return InrSelectDateViewModel(
            SavedStateHandle(mapOf("com.valvaro.inrange.date" to picked)),
            AccountProvider(accounts, 1),
            DayItemFactory(fixedDate(morningOf(today)), strings, 1),
            dates,
        )
    }

    private fun InrSelectDateViewModel.current(): InrSelectDateState {
        stateLiveData.observeForever { }
        shadowOf(Looper.getMainLooper()).idle()
        return stateLiveData.value!!
    }

    @Test
    fun theWindowRunsFromTheRangeStartToTodaysMonth() {
        // With the range starting two months back and today picked, the minimum date is the range
        // start and the shown month is today's.
        val state = open(LocalDate.of(2024, 3, 10), today).current()
        assertEquals(LocalDate.of(2024, 3, 10), state.minDate)
        assertEquals(YearMonth.of(2024, 5), state.selectedMonth)
        // Back to earlier months is open, forward past today's month is not.
        assertEquals(true, state.isPrevMonthEnabled)
        assertEquals(false, state.isNextMonthEnabled)
        assertEquals("2024", state.year)
    }

    @Test
    fun aRangeStartingThisMonthClosesBothMonthButtonsAndAClickSelectsTheDay() {
        val viewModel = open(LocalDate.of(2024, 5, 5), LocalDate.of(2024, 5, 7))
        val state = viewModel.current()
        assertEquals(false, state.isPrevMonthEnabled)
        assertEquals(false, state.isNextMonthEnabled)
        assertEquals(LocalDate.of(2024, 5, 7), state.selectedDate)
        // The clicked day lies inside the range and not after today, and it replaces the picked
        // date on the next read.
        viewModel.onDayClick(LocalDate.of(2024, 5, 12))
        assertEquals(LocalDate.of(2024, 5, 12), viewModel.current().selectedDate)
    }
}
