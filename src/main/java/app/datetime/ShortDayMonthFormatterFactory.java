/*
 * Builds a numeric day and month formatter with a literal dot, both fields zero-padded, so day 5
 * of month 3 prints as "05.03". It carries LocaleProvider's locale.
 */
package app.datetime;

import java.util.Locale;

import kotlin.jvm.internal.Lambda;
import app.result.LocaleProvider;
import kotlin.jvm.functions.Function0;
import org.threeten.bp.format.DateTimeFormatterBuilder;

public final class ShortDayMonthFormatterFactory extends Lambda implements Function0 {
    public static final ShortDayMonthFormatterFactory INSTANCE = new ShortDayMonthFormatterFactory();

    public ShortDayMonthFormatterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        Locale locale = LocaleProvider.getLocale();
        DateTimeFormatterBuilder builder = new DateTimeFormatterBuilder();
        builder.appendPattern("dd'.'MM");
        return builder.toFormatter(locale);
    }
}
