/*
 * Provides shared threetenbp formatters and static helpers that convert between epoch values,
 * offset date-times and local dates. Each formatter field wraps a factory singleton in a Kotlin
 * Lazy, so the factory builds its formatter on the first getValue() and later calls reuse it. The
 * getters cast that value back to DateTimeFormatter. Timestamp helpers always format in UTC, while
 * the day-boundary helpers take their zone offset from a DateInfo.
 */
package app.datetime;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.Month;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.OffsetTime;
import org.threeten.bp.YearMonth;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.result.DateInfo;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.temporal.ChronoUnit;

public final class DateTimeUtils {
    /**
     * Kotlin's default lazy is synchronized, so each factory runs at most once even when several
     * threads read the formatter first.
     */
    public static final Lazy isoOffsetFormatter = LazyKt.lazy(IsoOffsetFormatterFactory.INSTANCE);
    public static final Lazy timestampFormatter = LazyKt.lazy(TimestampFormatterFactory.INSTANCE);
    public static final Lazy fullTimestampFormatter = LazyKt.lazy(FullTimestampFormatterFactory.INSTANCE);
    /**
     * The locale-dependent formatters read LocaleProvider's locale only when first built, so a
     * later locale change does not reach them.
     */
    public static final Lazy dayMonthFormatter = LazyKt.lazy(DayMonthFormatterFactory.INSTANCE);
    public static final Lazy shortDayMonthFormatter = LazyKt.lazy(ShortDayMonthFormatterFactory.INSTANCE);
    public static final Lazy dayMonthYearFormatter = LazyKt.lazy(DayMonthYearFormatterFactory.INSTANCE);
    public static final Lazy timeFormatter = LazyKt.lazy(TimeFormatterFactory.INSTANCE);
    public static final Lazy dottedDateFormatter = LazyKt.lazy(DottedDateFormatterFactory.INSTANCE);

    public static final DateTimeFormatter getDayMonthFormatter() {
        return (DateTimeFormatter) dayMonthFormatter.getValue();
    }

    /** The dotted date format (dd.MM.yyyy), by the name the registration form uses. */
    public static final DateTimeFormatter dateFormatter() {
        return getDottedDateFormatter();
    }

    public static final DateTimeFormatter getDottedDateFormatter() {
        return (DateTimeFormatter) dottedDateFormatter.getValue();
    }

    public static final DateTimeFormatter getTimeFormatter() {
        return (DateTimeFormatter) timeFormatter.getValue();
    }

    /**
     * Needs an ISO offset date-time; text without an offset makes OffsetDateTime.parse throw. Wall
     * time 10:00 at +02:00 maps to the instant 08:00 UTC.
     */
    public static final long parseEpochMillis(String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        OffsetDateTime dateTime = OffsetDateTime.parse(text);
        return dateTime.toInstant().toEpochMilli();
    }

    /**
     * The offset comes from the OffsetTime, not from any zone, so the same date and clock time at
     * a different offset gives a different instant.
     */
    public static final long toEpochMillis(OffsetTime time, LocalDate localDate) {
        Intrinsics.checkNotNullParameter(time, "<this>");
        Intrinsics.checkNotNullParameter(localDate, "date");
        OffsetDateTime dateTime = localDate.atTime(time);
        return dateTime.toInstant().toEpochMilli();
    }

    /**
     * Converts to UTC first, so the fixed '+00:00' suffix in the pattern matches the value. The
     * milliseconds are dropped because the pattern stops at seconds.
     */
    public static final String formatTimestamp(long epochMillis) {
        Instant instant = Instant.ofEpochMilli(epochMillis);
        OffsetDateTime dateTime = OffsetDateTime.ofInstant(instant, ZoneOffset.UTC);
        String format = ((DateTimeFormatter) timestampFormatter.getValue()).format(dateTime);
        Intrinsics.checkNotNullExpressionValue(format, "ofEpochMilli(this).atOff…ormat(timestampFormatter)");
        return format;
    }

    /**
     * Like formatTimestamp, but ISO_LOCAL_DATE_TIME adds a fraction when it is nonzero, so 500 ms
     * prints as ".5".
     */
    public static final String formatFullTimestamp(long epochMillis) {
        Instant instant = Instant.ofEpochMilli(epochMillis);
        OffsetDateTime dateTime = OffsetDateTime.ofInstant(instant, ZoneOffset.UTC);
        String format = ((DateTimeFormatter) fullTimestampFormatter.getValue()).format(dateTime);
        Intrinsics.checkNotNullExpressionValue(format, "ofEpochMilli(this).atOff…t(fullTimestampFormatter)");
        return format;
    }

    /**
     * Takes local midnight at the DateInfo offset. At +01:00 this is 3600 seconds before midnight
     * UTC of the same date.
     */
    public static final long startOfDayEpochSecond(LocalDate localDate, DateInfo dateInfo) {
        Intrinsics.checkNotNullParameter(localDate, "<this>");
        Intrinsics.checkNotNullParameter(dateInfo, "dtUtils");
        return OffsetDateTime.of(LocalDateTime.of(localDate, LocalTime.MIDNIGHT), dateInfo.getOffset()).toEpochSecond();
    }

    /**
     * LocalTime.MAX is 23:59:59.999999999 and toEpochSecond drops the nanoseconds, so the result
     * is always the start of day plus 86399. A fixed ZoneOffset has no gaps, so the null preferred
     * offset never comes into play.
     */
    public static final long endOfDayEpochSecond(LocalDate localDate, DateInfo dateInfo) {
        Intrinsics.checkNotNullParameter(localDate, "<this>");
        Intrinsics.checkNotNullParameter(dateInfo, "dtUtils");
        ZoneOffset offset = dateInfo.getOffset();
        Intrinsics.checkNotNullExpressionValue(offset, "zone");
        return ZonedDateTime.ofLocal(LocalDateTime.of(localDate, LocalTime.MAX), offset, null).toEpochSecond();
    }

    /**
     * Counts whole days only. The result is negative when otherDate is earlier.
     */
    public static final long daysBetween(LocalDate localDate, LocalDate otherDate) {
        Intrinsics.checkNotNullParameter(localDate, "<this>");
        Intrinsics.checkNotNullParameter(otherDate, "date");
        return localDate.until(otherDate, ChronoUnit.DAYS);
    }

    public static final YearMonth toYearMonth(LocalDate localDate) {
        Intrinsics.checkNotNullParameter(localDate, "<this>");
        Month month = localDate.getMonth();
        Intrinsics.checkNotNullExpressionValue(month, "month");
        return YearMonth.of(localDate.getYear(), month.getValue());
    }

    /** First second of the day at the offset of dateInfo (epoch seconds; = startOfDayEpochSecond). */
    public static final long startOfDay(LocalDate localDate, DateInfo dateInfo) {
        return startOfDayEpochSecond(localDate, dateInfo);
    }

    /** Last second of the day at the offset of dateInfo (epoch seconds; = endOfDayEpochSecond). */
    public static final long endOfDay(LocalDate localDate, DateInfo dateInfo) {
        return endOfDayEpochSecond(localDate, dateInfo);
    }
}
