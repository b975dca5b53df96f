package lantedex.inrnextdate.jobs;

import androidx.lifecycle.MutableLiveData;

import app.databinding.InrNextDateBinding;
import app.datetime.DateTimeUtils;
import app.time.ResourceStrings;

import calendar.SelectedDay;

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

    /**
     * Handles a month picked in the calendar: it updates the header state, then scrolls the
     * calendar to that month.
     */
    @Override
    public final Object invoke(Object o) {
        SelectedDay selectedDay = (SelectedDay) o;
        Intrinsics.checkNotNullParameter(selectedDay, "it");
        int stableMarker = InrNextDateFragment.stableMarker;
        InrNextDateViewModel viewModel = this.fragment.getViewModel();
        viewModel.getClass();
        YearMonth month = selectedDay.month;
        Intrinsics.checkNotNullParameter(month, "month");
        ScheduleDetailsState state = (ScheduleDetailsState) viewModel.state.getValue();
        // With no state yet, only the scroll happens.
        if (state != null) {
            // Picking the month already shown leaves the state alone but still scrolls.
            if (Intrinsics.areEqual(state.displayedMonth, month)) {
                state = null;
            }
            if (state != null) {
                MutableLiveData mutableState = viewModel.mutableState;
                ScheduleDateCalculator calculator = viewModel.dateCalculator;
                calculator.getClass();
                LocalDate today = calculator.clock.today();
                YearMonth earliestMonth = ScheduleDateCalculator.earliestMonth(state, today);
                // Upper bound is today's month plus five: with today in March, August is the last
                // month reachable.
                YearMonth latestMonth = DateTimeUtils.toYearMonth(today).plusMonths(5L);
                // If the earliest month is not before the latest, the first branch wins and only
                // "next" stays enabled.
                int compareTo = month.compareTo(earliestMonth);
                ResourceStrings strings = calculator.resourceStrings;
                int year = month.getYear();
                // Paging back stops at the earliest month, paging forward at five months from today.
                if (compareTo <= 0) {
                    state.displayedMonth = month;
                    Month monthOfYear = month.getMonth();
                    Intrinsics.checkNotNullExpressionValue(monthOfYear, "month.month");
                    String monthTitle = strings.getMonthName(monthOfYear);
                    Intrinsics.checkNotNullParameter(monthTitle, "<set-?>");
                    state.monthTitle = monthTitle;
                    String yearTitle = String.valueOf(year);
                    Intrinsics.checkNotNullParameter(yearTitle, "<set-?>");
                    state.yearTitle = yearTitle;
                    state.previousEnabled = false;
                    state.nextEnabled = true;
                } else if (month.compareTo(latestMonth) >= 0) {
                    state.displayedMonth = month;
                    Month monthOfYear = month.getMonth();
                    Intrinsics.checkNotNullExpressionValue(monthOfYear, "month.month");
                    String monthTitle = strings.getMonthName(monthOfYear);
                    Intrinsics.checkNotNullParameter(monthTitle, "<set-?>");
                    state.monthTitle = monthTitle;
                    String yearTitle = String.valueOf(year);
                    Intrinsics.checkNotNullParameter(yearTitle, "<set-?>");
                    state.yearTitle = yearTitle;
                    state.previousEnabled = true;
                    state.nextEnabled = false;
                } else {
                    state.displayedMonth = month;
                    Month monthOfYear = month.getMonth();
                    Intrinsics.checkNotNullExpressionValue(monthOfYear, "month.month");
                    String monthTitle = strings.getMonthName(monthOfYear);
                    Intrinsics.checkNotNullParameter(monthTitle, "<set-?>");
                    state.monthTitle = monthTitle;
                    String yearTitle = String.valueOf(year);
                    Intrinsics.checkNotNullParameter(yearTitle, "<set-?>");
                    state.yearTitle = yearTitle;
                    state.previousEnabled = true;
                    state.nextEnabled = true;
                }
                mutableState.setValue(state);
            }
        }
        // Runs on every path, including a null or unchanged state.
        this.binding.calendarView.scrollToMonth(month);
        return Unit.INSTANCE;
    }
}
