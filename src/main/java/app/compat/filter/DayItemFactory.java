/*
 * Builds InrSelectDateState day items for a calendar month. The month's year is turned into text
 * and its month name is fetched from ResourceStrings, then both go into the item with the two
 * dates and two flags. buildDayItemDefault lets callers pack the two flags into bits of an int.
 */
package app.compat.filter;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;

import org.threeten.bp.YearMonth;
import org.threeten.bp.Month;

import app.result.DateInfo;
import app.time.ResourceStrings;
import app.datepicker.InrSelectDateState;

public final class DayItemFactory {
    public final ResourceStrings textUtils;
    public final DateInfo dtUtils;

    // Every variant stores the same dependencies.
    public DayItemFactory(final DateInfo dtUtils, final ResourceStrings textUtils, final int variant) {
        // The variant value only picks a branch. Each branch null-checks both arguments and throws
        // before anything is stored.
        if (variant != 1) {
            if (variant != 2) {
                Intrinsics.checkNotNullParameter(dtUtils, "dtUtils");
                Intrinsics.checkNotNullParameter(textUtils, "textUtils");
                this.dtUtils = dtUtils;
                this.textUtils = textUtils;
                return;
            }
            Intrinsics.checkNotNullParameter(dtUtils, "dtUtils");
            Intrinsics.checkNotNullParameter(textUtils, "textUtils");
            this.dtUtils = dtUtils;
            this.textUtils = textUtils;
            return;
        }
        Intrinsics.checkNotNullParameter(dtUtils, "dtUtils");
        Intrinsics.checkNotNullParameter(textUtils, "textUtils");
        this.dtUtils = dtUtils;
        this.textUtils = textUtils;
    }

    /**
     * The constructor call passes month before localDate2, so the arguments are in a different
     * order from this method's parameters.
     */
    public final InrSelectDateState buildDayItem(final LocalDate localDate, final LocalDate localDate2, final YearMonth month, final boolean b, final boolean b2) {
        // The year is plain decimal text; a year of 987 gives "987", with no zero padding.
        final String value = String.valueOf(month.getYear());
        final Month monthOfYear = month.getMonth();
        Intrinsics.checkNotNullExpressionValue(monthOfYear, "month.month");
        final String monthName = this.textUtils.getMonthName(monthOfYear);

        return new InrSelectDateState(localDate, month, localDate2, monthName, value, b, b2);
    }

    /**
     * Same effect as the three-argument constructor, without the variant selector.
     */
    public DayItemFactory(final DateInfo dtUtils, final ResourceStrings textUtils) {
        Intrinsics.checkNotNullParameter(textUtils, "textUtils");
        Intrinsics.checkNotNullParameter(dtUtils, "dtUtils");
        this.textUtils = textUtils;
        this.dtUtils = dtUtils;
    }

    // Bits 8 and 16 of flags switch on the two trailing options.
    public static InrSelectDateState buildDayItemDefault(final DayItemFactory factory, final LocalDate localDate, final LocalDate localDate2, final YearMonth month, final int flags) {
        // For example, flags 24 sets both options, flags 8 sets only the first, and 16 sets only
        // the second; all other bits are ignored.
        return factory.buildDayItem(localDate, localDate2, month, (flags & 8) != 0, (flags & 0x10) != 0);
    }
}
