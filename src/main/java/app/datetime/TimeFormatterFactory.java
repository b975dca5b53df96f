package app.datetime;

import kh.l_2;

public final class TimeFormatterFactory extends l_2 implements jh.a_2 {
    public static final TimeFormatterFactory INSTANCE = new TimeFormatterFactory();

    public TimeFormatterFactory() {
        super(0);
    }

    @Override
    public final Object c() {
        // 24-hour clock: half past two in the afternoon prints as 14:30.
        return yi.b_2.b("HH:mm");
    }
}
