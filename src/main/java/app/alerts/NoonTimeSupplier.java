/*
 * Kotlin function object that returns the fixed time 12:00 as a threetenbp LocalTime. Its shared
 * INSTANCE lazily backs ReminderTimes.noonTime.
 */
package app.alerts;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.threeten.bp.LocalTime;

public final class NoonTimeSupplier extends Lambda<LocalTime> implements Function0<LocalTime> {

    public static final NoonTimeSupplier INSTANCE = new NoonTimeSupplier();

    public NoonTimeSupplier() {
        super(0);
    }

    @Override
    public final LocalTime invoke() {
        return LocalTime.of(12, 0);
    }

}
