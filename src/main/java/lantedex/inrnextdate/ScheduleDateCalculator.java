package lantedex.inrnextdate;

import app.result.DateInfo;
import app.datetime.DateTimeUtils;
import app.time.ResourceStrings;

import kh.k_2;

import org.threeten.bp.LocalDate;

import wi.n_2;

public final class ScheduleDateCalculator {

    public final ResourceStrings textUtils;
    public final DateInfo dtUtils;

    // Month of the earlier of the saved and selected dates, capped at the current date
    public static n_2 clampStartMonth(ScheduleDetailsState state, LocalDate currentDate) {
        k_2.f(currentDate, "currentDate");
        LocalDate earliest = state.selectedDate;
        LocalDate savedDate = state.savedDate;
        k_2.f(savedDate, "a");
        k_2.f(earliest, "b");
        if (savedDate.compareTo(earliest) <= 0) {
            earliest = savedDate;
        }
        return DateTimeUtils.toYearMonth(earliest.compareTo(currentDate) <= 0 ? earliest : currentDate);
    }

    public ScheduleDateCalculator(DateInfo dtUtils, ResourceStrings textUtils) {
        super();
        k_2.f(textUtils, "textUtils");
        k_2.f(dtUtils, "dtUtils");
        this.textUtils = textUtils;
        this.dtUtils = dtUtils;
    }
}
