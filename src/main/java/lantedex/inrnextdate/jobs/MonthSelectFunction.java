/*
 * Runs when the calendar reports a month: it updates the view model's schedule state for that
 * month and then scrolls the calendar there. The month is compared with two bounds: an earliest
 * month from ScheduleDateCalculator.clampStartMonth and a latest month five months after today's.
 * Those comparisons set the title strings and decide whether the previous and next arrows are
 * enabled. The state object is changed in place and then pushed through stateLiveData so observers
 * see the change.
 */
package lantedex.inrnextdate.jobs;

import androidx.lifecycle.MutableLiveData;

import app.databinding.InrNextDateBinding;
import app.datetime.DateTimeUtils;
import app.time.ResourceStrings;

import com.kizitonwose.calendarview.model.CalendarMonth;

import com.valvaro.inrange.presentation.features.inr.next_date.InrNextDateFragment;
import com.valvaro.inrange.presentation.features.inr.next_date.InrNextDateViewModel;

import kotlin.jvm.functions.Function1;

import lantedex.inrnextdate.ScheduleDateCalculator;
import lantedex.inrnextdate.ScheduleDetailsState;

import kotlin.Unit;

import org.threeten.bp.Month;
import org.threeten.bp.YearMonth;

import org.threeten.bp.LocalDate;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MonthSelectFunction extends Lambda implements Function1 {
    public final InrNextDateFragment fragment;
    public final InrNextDateBinding binding;

    public MonthSelectFunction(InrNextDateFragment fragment, InrNextDateBinding binding) {
        super(1);
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object o) {
        CalendarMonth selectedDay = (CalendarMonth) o;
        Intrinsics.checkNotNullParameter(selectedDay, "it");
        int stableMarker = InrNextDateFragment.DEFAULT_VALUE;
        InrNextDateViewModel viewModel = this.fragment.getViewModel();
        viewModel.getClass();
        YearMonth month = selectedDay.getYearMonth();
        Intrinsics.checkNotNullParameter(month, "month");
        // With no state yet, or when the month is already the selected one, the state is left
        // alone, but the calendar still scrolls below.
        ScheduleDetailsState state = (ScheduleDetailsState) viewModel.state.getValue();
        if (state != null) {
            if (Intrinsics.areEqual(state.selectedMonth, month)) {
                state = null;
            }
            if (state != null) {
                MutableLiveData mutableState = viewModel.stateLiveData;
                ScheduleDateCalculator calculator = viewModel.stateMapper;
                calculator.getClass();
                // Today comes from the calculator's dtUtils, so both bounds move with that clock.
                LocalDate today = calculator.dtUtils.getDate();
                YearMonth earliestMonth = ScheduleDateCalculator.clampStartMonth(state, today);
                // Example: if today falls in month M, latestMonth is M+5, and selecting M+5 or any
                // later month disables the next arrow.
                YearMonth latestMonth = DateTimeUtils.toYearMonth(today).plusMonths(5L);
                // This test runs first, so a month at or before the earliest bound disables only
                // the previous arrow, even when it also reaches the latest bound.
                int compareTo = month.compareTo(earliestMonth);
                ResourceStrings strings = calculator.textUtils;
                int year = month.getYear();
                // Paging back stops at the earliest month, paging forward at five months from today.
                if (compareTo <= 0) {
                    state.selectedMonth = month;
                    Month monthOfYear = month.getMonth();
                    Intrinsics.checkNotNullExpressionValue(monthOfYear, "month.month");
                    // Month names come from textUtils, and the year is printed as a plain number.
                    String monthTitle = strings.getMonthName(monthOfYear);
                    Intrinsics.checkNotNullParameter(monthTitle, "<set-?>");
                    state.month = monthTitle;
                    String yearTitle = String.valueOf(year);
                    Intrinsics.checkNotNullParameter(yearTitle, "<set-?>");
                    state.year = yearTitle;
                    state.isPrevMonthEnabled = false;
                    state.isNextMonthEnabled = true;
                } else if (month.compareTo(latestMonth) >= 0) {
                    state.selectedMonth = month;
                    Month monthOfYear = month.getMonth();
                    Intrinsics.checkNotNullExpressionValue(monthOfYear, "month.month");
                    String monthTitle = strings.getMonthName(monthOfYear);
                    Intrinsics.checkNotNullParameter(monthTitle, "<set-?>");
                    state.month = monthTitle;
                    String yearTitle = String.valueOf(year);
                    Intrinsics.checkNotNullParameter(yearTitle, "<set-?>");
                    state.year = yearTitle;
                    state.isPrevMonthEnabled = true;
                    state.isNextMonthEnabled = false;
                } else {
                    // Between the two bounds, both arrows stay enabled.
                    state.selectedMonth = month;
                    Month monthOfYear = month.getMonth();
                    Intrinsics.checkNotNullExpressionValue(monthOfYear, "month.month");
                    String monthTitle = strings.getMonthName(monthOfYear);
                    Intrinsics.checkNotNullParameter(monthTitle, "<set-?>");
                    state.month = monthTitle;
                    String yearTitle = String.valueOf(year);
                    Intrinsics.checkNotNullParameter(yearTitle, "<set-?>");
                    state.year = yearTitle;
                    state.isPrevMonthEnabled = true;
                    state.isNextMonthEnabled = true;
                }
                // Reached from all three branches; LiveData.setValue has to run on the main
                // thread.
                mutableState.setValue(state);
            }
        }
        // Scrolling happens even when the state was not touched, keeping the calendar in step with
        // the reported month.
        this.binding.calendarView.scrollToMonth(month);
        return Unit.INSTANCE;
    }
}
