/*
 * Holds three lazily built LocalTime values (noon, morning, evening). Each is computed once from
 * its supplier's INSTANCE on first getValue.
 */
package app.alerts;

public final class ReminderTimes {

    public static final kotlin.Lazy noonTime = kotlin.LazyKt.lazy(NoonTimeSupplier.INSTANCE);

    public static final kotlin.Lazy morningTime = kotlin.LazyKt.lazy(MorningTimeSupplier.INSTANCE);

    public static final kotlin.Lazy eveningTime = kotlin.LazyKt.lazy(EveningTimeSupplier.INSTANCE);
}
