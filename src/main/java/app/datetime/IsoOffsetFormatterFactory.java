/*
 * Supplies a second-precision date-time formatter whose four-letter Z prints the full localized
 * offset, such as "GMT+02:00", rather than a bare "+02:00".
 */
package app.datetime;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import org.threeten.bp.format.DateTimeFormatter;

public final class IsoOffsetFormatterFactory extends Lambda implements Function0 {
    public static final IsoOffsetFormatterFactory INSTANCE = new IsoOffsetFormatterFactory();

    public IsoOffsetFormatterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZZZZ");
    }
}
