package app.datetime;

import kh.l_2;

public final class TimestampFormatterFactory extends l_2 implements jh.a_2 {
    public static final TimestampFormatterFactory INSTANCE = new TimestampFormatterFactory();

    public TimestampFormatterFactory() {
        super(0);
    }

    @Override
    public final Object c() {
        // The +00:00 is literal text, not taken from the value.
        return yi.b_2.b("yyyy-MM-dd'T'HH:mm:ss'+00:00'");
    }
}
