package app.alerts;

public final class ReminderTimes {

    /**
     * Fixed reminder times: noon 12:00, morning 09:00, evening 16:00.
     */
    public static final kotlin.SynchronizedLazyImpl noonTime = new kotlin.SynchronizedLazyImpl<>(NoonTimeSupplier.INSTANCE, null);

    public static final kotlin.SynchronizedLazyImpl morningTime = new kotlin.SynchronizedLazyImpl<>(MorningTimeSupplier.INSTANCE, null);

    public static final kotlin.SynchronizedLazyImpl eveningTime = new kotlin.SynchronizedLazyImpl<>(EveningTimeSupplier.INSTANCE, null);
}
