/*
 * Builds the formatter behind DateTimeUtils.dayMonthFormatter: an unpadded day, a space, then the
 * full month name in LocaleProvider's locale. For example, day 5 of month 3 prints as "5 March" in
 * English.
 */
package app.datetime;

import java.util.Locale;

import kotlin.jvm.internal.Lambda;
import app.result.LocaleProvider;
import kotlin.jvm.functions.Function0;
import org.threeten.bp.format.DateTimeFormatterBuilder;

public final class DayMonthFormatterFactory extends Lambda implements Function0 {
    public static final DayMonthFormatterFactory INSTANCE = new DayMonthFormatterFactory();

    public DayMonthFormatterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        Locale locale = LocaleProvider.getLocale();
        DateTimeFormatterBuilder builder = new DateTimeFormatterBuilder();
        builder.appendPattern("d MMMM");
        return builder.toFormatter(locale);
    }
}
