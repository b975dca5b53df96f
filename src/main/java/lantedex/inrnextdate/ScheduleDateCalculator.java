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
}
