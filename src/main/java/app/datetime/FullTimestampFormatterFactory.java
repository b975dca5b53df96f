package app.datetime;

import kh.l_2;

public final class FullTimestampFormatterFactory extends l_2 implements jh.a_2 {
    public static final FullTimestampFormatterFactory INSTANCE = new FullTimestampFormatterFactory();

    public FullTimestampFormatterFactory() {
        super(0);
    }

    @Override
    public final Object c() {
        yi.c_2 builder = new yi.c_2();
        builder.a(yi.b_2.j);
        // The offset is appended as fixed text, so the value formatted must be at zero offset.
        builder.d("+00:00");
        return builder.n();
    }
}
