package app.datetime;

import ah.w_2;

import kh.Intrinsics;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;

import wi.e_2;
import wi.f_2;
import wi.g_2;
import wi.i_2;
import wi.j_2;
import wi.n_2;
import wi.p_2;
import wi.r_2;

import zg.h_2;

import app.result.DateInfo;

/**
 * Epoch helpers return milliseconds or seconds, as their names say; don't mix the two units.
 */
public final class DateTimeUtils {
    public static final h_2 isoOffsetFormatter = new h_2<>(IsoOffsetFormatterFactory.INSTANCE);
    public static final h_2 timestampFormatter = new h_2<>(TimestampFormatterFactory.INSTANCE);
    public static final h_2 fullTimestampFormatter = new h_2<>(FullTimestampFormatterFactory.INSTANCE);
    public static final h_2 dayMonthFormatter = new h_2<>(DayMonthFormatterFactory.INSTANCE);
    public static final h_2 shortDayMonthFormatter = new h_2<>(ShortDayMonthFormatterFactory.INSTANCE);
    public static final h_2 dayMonthYearFormatter = new h_2<>(DayMonthYearFormatterFactory.INSTANCE);
    public static final h_2 timeFormatter = new h_2<>(TimeFormatterFactory.INSTANCE);
    public static final h_2 dottedDateFormatter = new h_2<>(DottedDateFormatterFactory.INSTANCE);

    public static final yi.b_2 getDayMonthFormatter() {
        return (yi.b_2) dayMonthFormatter.getValue();
    }

    public static final yi.b_2 getDottedDateFormatter() {
        return (yi.b_2) dottedDateFormatter.getValue();
    }

    public static final yi.b_2 getTimeFormatter() {
        return (yi.b_2) timeFormatter.getValue();
    }

    public static final long parseEpochMillis(String text) {
        Intrinsics.f(text, "<this>");
        i_2 dateTime = i_2.t(text);
        return dateTime.h.u(dateTime.i).w();
    }

    public static final long toEpochMillis(j_2 time, LocalDate localDate) {
        Intrinsics.f(time, "<this>");
        Intrinsics.f(localDate, "date");
        i_2 dateTime = localDate.A(time);
        return dateTime.h.u(dateTime.i).w();
    }

    public static final String formatTimestamp(long epochMillis) {
        e_2 instant = e_2.r(epochMillis);
        i_2 dateTime = i_2.s(instant, p_2.m);
        // The pattern writes +00:00 as literal text, so the offset passed here must be zero for
        // the printed time to be correct.
        String format = ((yi.b_2) timestampFormatter.getValue()).a(dateTime);
        Intrinsics.e(format, "ofEpochMilli(this).atOff…ormat(timestampFormatter)");
        return format;
    }

    public static final String formatFullTimestamp(long epochMillis) {
        e_2 instant = e_2.r(epochMillis);
        i_2 dateTime = i_2.s(instant, p_2.m);
        // This formatter also appends +00:00 as fixed text, so the date-time must already be at
        // zero offset.
        String format = ((yi.b_2) fullTimestampFormatter.getValue()).a(dateTime);
        Intrinsics.e(format, "ofEpochMilli(this).atOff…t(fullTimestampFormatter)");
        return format;
    }

    public static final long startOfDayEpochSecond(LocalDate localDate, DateInfo dateInfo) {
        Intrinsics.f(localDate, "<this>");
        Intrinsics.f(dateInfo, "dtUtils");
        // Day bounds use the offset from dateInfo, not the device zone, and return seconds, not
        // milliseconds.
        return new i_2(f_2.F(localDate, LocalTime.m), dateInfo.getOffset()).toEpochSecond();
    }

    public static final long endOfDayEpochSecond(LocalDate localDate, DateInfo dateInfo) {
        Intrinsics.f(localDate, "<this>");
        Intrinsics.f(dateInfo, "dtUtils");
        p_2 offset = dateInfo.getOffset();
        w_2.l(offset, "zone");
        // Uses the same dateInfo offset as startOfDayEpochSecond, so both bounds of a day share
        // one offset.
        return r_2.F(f_2.F(localDate, LocalTime.n), offset, null).toEpochSecond();
    }

    public static final long daysBetween(LocalDate localDate, LocalDate otherDate) {
        Intrinsics.f(localDate, "<this>");
        Intrinsics.f(otherDate, "date");
        return localDate.i(otherDate, aj.b_2.DAYS);
    }

    public static final n_2 toYearMonth(LocalDate localDate) {
        Intrinsics.f(localDate, "<this>");
        g_2 month = localDate.J();
        w_2.l(month, "month");
        return n_2.t(localDate.h, month.d());
    }
}
