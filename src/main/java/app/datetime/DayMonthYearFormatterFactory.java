/*
 * Builds the day, full month name and year formatter for DateTimeUtils.dayMonthYearFormatter. The
 * month names come from LocaleProvider's locale, read once when the Lazy first builds the
 * formatter.
 */
package app.datetime;

import java.util.Locale;

import kotlin.jvm.internal.Lambda;
import app.result.LocaleProvider;
import kotlin.jvm.functions.Function0;
import org.threeten.bp.format.DateTimeFormatterBuilder;

public final class DayMonthYearFormatterFactory extends Lambda implements Function0 {
    public static final DayMonthYearFormatterFactory INSTANCE = new DayMonthYearFormatterFactory();

    public DayMonthYearFormatterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        Locale locale = LocaleProvider.getLocale();
        DateTimeFormatterBuilder builder = new DateTimeFormatterBuilder();
        builder.appendPattern("d MMMM yyyy");
        return builder.toFormatter(locale);
    }
}
