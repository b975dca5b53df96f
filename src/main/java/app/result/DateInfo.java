/*
 * Read-only view of a moment: its local date, offset date-time, zone offset and epoch millis, plus
 * formatting with a given locale.
 */
package app.result;

import java.util.Locale;

import org.threeten.bp.LocalDate;

import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.Month;
import org.threeten.bp.ZoneOffset;

public interface DateInfo {

    LocalDate getDate();

    OffsetDateTime getZone();

    ZoneOffset getOffset();

    long getEpochMillis();

    String format(Month style, Locale locale);

}
