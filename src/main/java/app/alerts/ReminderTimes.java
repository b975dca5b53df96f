package app.alerts;

public final class ReminderTimes {

    /**
     * Fixed reminder times: noon 12:00, morning 09:00, evening 16:00.
     */
    public static final zg.h_2 noonTime = new zg.h_2<>(NoonTimeSupplier.INSTANCE);

    public static final zg.h_2 morningTime = new zg.h_2<>(MorningTimeSupplier.INSTANCE);

    public static final zg.h_2 eveningTime = new zg.h_2<>(EveningTimeSupplier.INSTANCE);
}
