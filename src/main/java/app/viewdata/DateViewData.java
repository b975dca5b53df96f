/*
 * Turns a measurement date, a suggested date and today into one of a few display shapes. The
 * factory's create compares the three dates and returns a DateViewData with only the relevant
 * parts set, through withDate, withSuggest, empty or a direct constructor call. The masked
 * constructor decides which of the four parts survive, and date and suggest mirror inrDate and
 * inrSuggest.
 */
package app.viewdata;

import app.datetime.DateTimeUtils;
import app.result.DateInfo;
import app.status.PillsStatus;
import app.time.ResourceStrings;

import com.medlinks.lantedex.R;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;

import org.threeten.bp.Month;

import org.threeten.bp.format.DateTimeFormatter;

public final class DateViewData {
    public final PillsStatus pillsStatus;
    public final InrDate inrDate;
    public final InrDelay inrDelay;
    public final InrSuggest inrSuggest;
    /** The same values under the names the result binding reads. */
    public final InrDate date;
    public final InrSuggest suggest;

    public DateViewData() {
        // Mask 15 sets all four bits, so every part is null.
        this(null, null, null, null, 15);
    }

    // Each set bit of mask replaces the matching argument with null.
    public DateViewData(InrDate inrDate, PillsStatus pillsStatus, InrDelay inrDelay, InrSuggest inrSuggest, int mask) {
        // Bit 1 clears inrDate, bit 2 pillsStatus, bit 4 inrDelay and bit 8 inrSuggest; for
        // example, mask 10 keeps only inrDate and inrDelay.
        inrDate = (mask & 1) != 0 ? null : inrDate;
        pillsStatus = (mask & 2) != 0 ? null : pillsStatus;
        inrDelay = (mask & 4) != 0 ? null : inrDelay;
        inrSuggest = (mask & 8) != 0 ? null : inrSuggest;

        this.inrDate = inrDate;
        this.pillsStatus = pillsStatus;
        this.inrDelay = inrDelay;
        this.inrSuggest = inrSuggest;
        this.date = inrDate;
        this.suggest = inrSuggest;
    }

    public static final class DateViewDataFactory {

        public static DateViewData create(LocalDate nullableDate, LocalDate suggestLd, DateInfo dtUtils, ResourceStrings textUtils) {
            Intrinsics.checkNotNullParameter(dtUtils, "dtUtils");
            Intrinsics.checkNotNullParameter(textUtils, "textUtils");
            LocalDate today = dtUtils.getDate();
            LocalDate date = nullableDate;

            LocalDate suggest = suggestLd;

            // With both dates present, the order of suggest, date and today picks the case. A case
            // that returns nothing here falls through to the single-date checks below.
            if (date != null && suggest != null) {
                LocalDate suggest1 = suggestLd;
                if (suggest1.isBefore(date)) {
                    // Example: today the 1st, suggest the 5th and date the 10th give a suggestion
                    // showing both formatted dates with isEarlier true.
                    if (suggest1.isAfter(today)) {
                        String formatHalfDate = DateTimeUtils.getDayMonthFormatter().format(date);
                        Intrinsics.checkNotNullExpressionValue(formatHalfDate, "date.format(dayMonthFormatter)");
                        String str3 = DateTimeUtils.getDayMonthFormatter().format(suggest);
                        Intrinsics.checkNotNullExpressionValue(str3, "suggest.format(dayMonthFormatter)");
                        return new DateViewData(null, null, null, new InrSuggest(formatHalfDate, str3, true), 7);
                    }

                    if (date.isEqual(today)) {
                        return empty();
                    }

                    // Suggest lies on or before today here, and isEarlier is true only when date
                    // is still ahead of today.
                    LocalDate localDate = date;
                    boolean isEarlier = localDate.isAfter(today);
                    return withSuggest(localDate, isEarlier, textUtils);
                }

                LocalDate suggest2 = suggestLd;
                // Having passed the isBefore test above, suggest is not after date and so equals
                // it. When that shared date is today, neither branch returns and the code drops to
                // the empty result at the end.
                if (!suggest2.isAfter(date)) {
                    if (date.isBefore(today)) {
                        return withSuggest(date, false, textUtils);
                    }

                    if (date.isAfter(today)) {
                        return withDate(date, dtUtils);
                    }
                } else {
                    LocalDate suggest3 = suggestLd;
                    // Example: today the 10th, date the 3rd and suggest the 8th lead here and to
                    // withSuggest for the 3rd with isEarlier false.
                    if (!suggest3.isAfter(today)) {
                        LocalDate localDate2 = date;

                        if (date.isEqual(today)) {
                            return empty();
                        }

                        LocalDate localDate3 = localDate2;

                        boolean isEarlier = localDate3.isAfter(today);
                        return withSuggest(localDate3, isEarlier, textUtils);
                    }

                    // The first text is either the localized today string or the formatted date,
                    // chosen by date.isEqual(today).
                    String formatHalfDate2 = date.isEqual(today) ? textUtils.getString(R.string.today) : DateTimeUtils.getDayMonthFormatter().format(date);
                    Intrinsics.checkNotNullExpressionValue(formatHalfDate2, "if (date.isEqual(today))…format(dayMonthFormatter)");
                    String str5 = DateTimeUtils.getDayMonthFormatter().format(suggest);
                    Intrinsics.checkNotNullExpressionValue(str5, "suggest.format(dayMonthFormatter)");
                    // Example: today the 10th, date the 10th and suggest the 15th give the today
                    // text, the formatted 15th and isEarlier false.
                    return new DateViewData(null, null, null, new InrSuggest(formatHalfDate2, str5, false), 7);
                }
            }

            if (date == null) {
                // Without a measurement date, only a future suggestion is shown, as a plain date.
                if (suggest != null && suggest.isAfter(today))
                    return withDate(suggest, dtUtils);
                return empty();
            }

            if (date.isBefore(today)) {
                String day = String.valueOf(date.getDayOfMonth());
                Month month = date.getMonth();
                Intrinsics.checkNotNullExpressionValue(month, "date.month");
                InrDate inrDate = new InrDate(day, dtUtils.format(month, null));

                // The count from daysBetween(date, today), cast to int, serves as both the plural
                // quantity and the format argument; mask 10 keeps only the date and this delay.
                long days = DateTimeUtils.daysBetween(date, today);
                InrDelay inrDelay = new InrDelay(textUtils.getQuantityString(R.plurals.val_days_ago, (int) days, Integer.valueOf((int) days)));
                return new DateViewData(inrDate, null, inrDelay, null, 10);
            }

            if (date.isAfter(today))
                return withDate(date, dtUtils);

            return empty();
        }

        /**
         * Shows only the day number and the month name that dtUtils formats; mask 14 clears every
         * other part.
         */
        public static DateViewData withDate(LocalDate pastDateLd, DateInfo dtUtils) {
            String day = String.valueOf(pastDateLd.getDayOfMonth());
            Month month = pastDateLd.getMonth();
            Intrinsics.checkNotNullExpressionValue(month, "date.month");
            return new DateViewData(new InrDate(day, dtUtils.format(month, null)), null, null, null, 14);
        }

        /**
         * The second suggestion text is always the localized today string, whatever the date; mask
         * 7 keeps only the suggestion.
         */
        public static DateViewData withSuggest(LocalDate pastDateLd, boolean earlier, ResourceStrings textUtils) {
            DateTimeFormatter dayMonthFormatter = DateTimeUtils.getDayMonthFormatter();
            String formattedDate = dayMonthFormatter.format(pastDateLd);
            Intrinsics.checkNotNullExpressionValue(formattedDate, "date.format(dayMonthFormatter)");
            InrSuggest inrSuggest = new InrSuggest(formattedDate, textUtils.getString(R.string.today), earlier);
            return new DateViewData(null, null, null, inrSuggest, 7);
        }

        // Fallback when no other case applies.
        public static DateViewData empty() {
            // Mask 13 keeps only pillsStatus, fixed to NONE, so even this result carries one
            // non-null part.
            return new DateViewData(null, PillsStatus.NONE, null, null, 13);
        }
    }
}
