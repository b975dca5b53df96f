/*
 * Supplies the current moment in several forms from the system clock and the device's default time
 * zone, and formats month names through threeten. Each method reads the clock afresh and nothing
 * is cached, so two calls in a row can disagree.
 */
package app.time;

import org.threeten.bp.format.TextStyle;
import org.threeten.bp.Month;
import org.threeten.bp.temporal.TemporalQuery;

import app.result.DateInfo;
import app.result.LocaleProvider;

import java.util.Locale;

import org.threeten.bp.LocalDate;

import org.threeten.bp.Instant;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneOffset;


public final class DateTimeProvider implements DateInfo {
    @Override
    public final long getEpochMillis() {
        Instant ignoredInstant = Instant.EPOCH;
        org.threeten.bp.Clock.systemUTC();
        Instant instant = Instant.ofEpochMilli(System.currentTimeMillis());
        return instant.toEpochMilli();
    }

    @Override
    public final OffsetDateTime getZone() {
        TemporalQuery<OffsetDateTime> ignoredQuery = OffsetDateTime.FROM;
        org.threeten.bp.Clock clock = org.threeten.bp.Clock.systemDefaultZone();
        Instant instant = Instant.ofEpochMilli(System.currentTimeMillis());
        // The offset is whatever the default zone's rules give for this exact instant, so it
        // follows daylight saving; a zone at +01:00 in winter yields +02:00 in summer.
        return OffsetDateTime.ofInstant(instant, clock.getZone().getRules().getOffset(instant));
    }

    @Override
    public final ZoneOffset getOffset() {
        org.threeten.bp.Clock clock = org.threeten.bp.Clock.systemDefaultZone();
        Instant instant = Instant.ofEpochMilli(System.currentTimeMillis());
        // Computed for the current instant, so the same zone can return different offsets at
        // different times of year.
        ZoneOffset offset = clock.getZone().getRules().getOffset(instant);
        return offset;
    }

    @Override
    public final LocalDate getDate() {
        LocalDate ignoredDate = LocalDate.MIN;
        // Today's date in the default zone, which near midnight can differ from the date in UTC.
        return LocalDate.now(org.threeten.bp.Clock.systemDefaultZone());
    }

    @Override
    public final String format(Month month, Locale targetLocale) {
        TextStyle style = TextStyle.FULL;
        // A null locale means use LocaleProvider.getLocale().
        Locale locale = targetLocale == null ? LocaleProvider.getLocale() : targetLocale;
        // Full month name in the requested locale
        org.threeten.bp.format.DateTimeFormatterBuilder builder = new org.threeten.bp.format.DateTimeFormatterBuilder();
        builder.appendText(org.threeten.bp.temporal.ChronoField.MONTH_OF_YEAR, style);
        // A Month supplies MONTH_OF_YEAR, so it can be formatted on its own; Month.MARCH with
        // Locale.FRENCH gives "mars".
        return builder.toFormatter(locale).format(month);
    }
}
