/*
 * Kotlin function object that returns the fixed time 16:00 as a threetenbp LocalTime. Its shared
 * INSTANCE lazily backs ReminderTimes.eveningTime.
 */
package app.alerts;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.threeten.bp.LocalTime;

public final class EveningTimeSupplier extends Lambda<LocalTime> implements Function0<LocalTime> {

    public static final EveningTimeSupplier INSTANCE = new EveningTimeSupplier();

    public EveningTimeSupplier() {
        super(0);
    }

    @Override
    public final LocalTime invoke() {
        return LocalTime.of(16, 0);
    }

}
