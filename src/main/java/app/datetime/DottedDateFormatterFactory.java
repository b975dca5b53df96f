/*
 * Supplies the formatter behind getDottedDateFormatter and dateFormatter. It writes day and month
 * zero-padded to two digits and the year as four digits, all separated by dots.
 */
package app.datetime;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import org.threeten.bp.format.DateTimeFormatter;

public final class DottedDateFormatterFactory extends Lambda implements Function0 {
    public static final DottedDateFormatterFactory INSTANCE = new DottedDateFormatterFactory();

    public DottedDateFormatterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return DateTimeFormatter.ofPattern("dd.MM.yyyy");
    }
}
