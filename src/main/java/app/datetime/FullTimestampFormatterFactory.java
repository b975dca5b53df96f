/*
 * Builds the formatter for formatFullTimestamp: ISO local date-time followed by the literal
 * "+00:00". The suffix is fixed text, so it matches the value only when that value is already in
 * UTC.
 */
package app.datetime;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeFormatterBuilder;

public final class FullTimestampFormatterFactory extends Lambda implements Function0 {
    public static final FullTimestampFormatterFactory INSTANCE = new FullTimestampFormatterFactory();

    public FullTimestampFormatterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        DateTimeFormatterBuilder builder = new DateTimeFormatterBuilder();
        builder.append(DateTimeFormatter.ISO_LOCAL_DATE_TIME);
        builder.appendLiteral("+00:00");
        return builder.toFormatter();
    }
}
