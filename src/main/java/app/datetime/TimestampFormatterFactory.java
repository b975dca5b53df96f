/*
 * Supplies the second-precision pattern used by formatTimestamp. The quoted "+00:00" is literal
 * text, so the caller must pass a UTC value for the suffix to be true.
 */
package app.datetime;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import org.threeten.bp.format.DateTimeFormatter;

public final class TimestampFormatterFactory extends Lambda implements Function0 {
    public static final TimestampFormatterFactory INSTANCE = new TimestampFormatterFactory();

    public TimestampFormatterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'+00:00'");
    }
}
