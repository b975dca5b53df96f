package lantedex.inrnextdate;

import app.result.DateInfo;
import app.datetime.DateTimeUtils;
import app.time.ResourceStrings;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;

import org.threeten.bp.YearMonth;

public final class ScheduleDateCalculator {

    public final ResourceStrings textUtils;
    public final DateInfo dtUtils;

    // Month of the earlier of the saved and selected dates, capped at the current date
    public static YearMonth clampStartMonth(ScheduleDetailsState state, LocalDate currentDate) {
        Intrinsics.checkNotNullParameter(currentDate, "currentDate");
        LocalDate earliest = state.selectedDate;
        LocalDate savedDate = state.savedDate;
        Intrinsics.checkNotNullParameter(savedDate, "a");
        Intrinsics.checkNotNullParameter(earliest, "b");
        if (savedDate.compareTo(earliest) <= 0) {
            earliest = savedDate;
        }
        return DateTimeUtils.toYearMonth(earliest.compareTo(currentDate) <= 0 ? earliest : currentDate);
    }

    public ScheduleDateCalculator(DateInfo dtUtils, ResourceStrings textUtils) {
        super();
        Intrinsics.checkNotNullParameter(textUtils, "textUtils");
        Intrinsics.checkNotNullParameter(dtUtils, "dtUtils");
        this.textUtils = textUtils;
        this.dtUtils = dtUtils;
    }

    /** The clock the next-date screen reads today from. */
    public final DateInfo getDateInfo() {
        return dtUtils;
    }

    /**
     * A day picked in the calendar becomes the selected date, in place: picking the saved date
     * again ends the change, and any manual pick ends the suggestion.
     */
    public final ScheduleDetailsState selectDate(ScheduleDetailsState state, LocalDate date) {
        Intrinsics.checkNotNullParameter(date, "date");
        state.selectedDate = date;
        state.isChanging = !Intrinsics.areEqual(date, state.savedDate);
        state.isSuggestion = false;
        return state;
    }
}
