/*
 * Kotlin function object that returns the fixed time 09:00 as a threetenbp LocalTime. Its shared
 * INSTANCE lazily backs ReminderTimes.morningTime.
 */
package app.alerts;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.threeten.bp.LocalTime;

public final class MorningTimeSupplier extends Lambda<LocalTime> implements Function0<LocalTime> {

    public static final MorningTimeSupplier INSTANCE = new MorningTimeSupplier();

    public MorningTimeSupplier() {
        super(0);
    }

    @Override
    public final LocalTime invoke() {
        return LocalTime.of(9, 0);
    }

}
