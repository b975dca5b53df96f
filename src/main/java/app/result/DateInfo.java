package app.result;

import java.util.Locale;

import org.threeten.bp.LocalDate;

import wi.MarkTime;
import org.threeten.bp.format.TextStyle;
import wi.UtcOffset;

/**
 * Read-only view of one point in time: date, zone, offset, epoch millis and formatted text.
 */
public interface DateInfo {

    LocalDate getDate();

    MarkTime getZone();

    UtcOffset getOffset();

    long getEpochMillis();

    String format(TextStyle style, Locale locale);

}
