/*
 * Supplies the 24-hour hours-and-minutes formatter behind getTimeFormatter. Both fields are
 * zero-padded and seconds are not shown.
 */
package app.datetime;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import org.threeten.bp.format.DateTimeFormatter;

public final class TimeFormatterFactory extends Lambda implements Function0 {
    public static final TimeFormatterFactory INSTANCE = new TimeFormatterFactory();

    public TimeFormatterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return DateTimeFormatter.ofPattern("HH:mm");
    }
}
